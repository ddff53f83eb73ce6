/*
 * Koin definition that builds a ClassifyViewModel from the Application held by Koin and ignores
 * any request parameters.
 */
package app.di

import android.app.Application

import com.dorronor.remotecontrol.moudle.classify.ClassifyViewModel

import org.koin.core.scope.Scope

import org.koin.core.parameter.DefinitionParameters

/**
 * The Application lookup passes null for both the qualifier and the parameters.
 */
object ClassifyViewModelFactory : Function2<Scope, DefinitionParameters, ClassifyViewModel> { override fun invoke(scope: Scope, params: DefinitionParameters): ClassifyViewModel =
                        ClassifyViewModel(
                            scope.get(Application::class, null, null)
                        ) }
