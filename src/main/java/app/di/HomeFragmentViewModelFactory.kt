/*
 * Koin definition that builds a HomeFragmentViewModel from the Application held by Koin and
 * ignores any request parameters.
 */
package app.di

import android.app.Application

import com.dorronor.remotecontrol.moudle.home.HomeFragmentViewModel

import org.koin.core.scope.Scope

import org.koin.core.parameter.DefinitionParameters

/**
 * The Application lookup passes null for both the qualifier and the parameters.
 */
object HomeFragmentViewModelFactory : Function2<Scope, DefinitionParameters, HomeFragmentViewModel> { override fun invoke(scope: Scope, params: DefinitionParameters): HomeFragmentViewModel =
                        HomeFragmentViewModel(
                            scope.get(Application::class, null, null)
                        ) }
