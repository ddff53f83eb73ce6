package app.di

import android.app.Application

import com.dorronor.remotecontrol.moudle.classify.ClassifyViewModel

import org.koin.core.scope.d_2

import parameters.DefinitionParameters

/**
 * Needs only the Application from the scope; parameters supplied by the caller are ignored.
 */
object ClassifyViewModelFactory : Function2<d_2, DefinitionParameters, ClassifyViewModel> { override fun invoke(scope: d_2, params: DefinitionParameters): ClassifyViewModel =
                        ClassifyViewModel(
                            scope.c(null, Application::class, null)
                        ) }
