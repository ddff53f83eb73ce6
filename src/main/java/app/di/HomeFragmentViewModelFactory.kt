package app.di

import android.app.Application

import com.dorronor.remotecontrol.moudle.home.HomeFragmentViewModel

import org.koin.core.scope.d_2

import parameters.DefinitionParameters

/**
 * Needs only the Application from the scope; any parameters passed by the caller are ignored.
 */
object HomeFragmentViewModelFactory : Function2<d_2, DefinitionParameters, HomeFragmentViewModel> { override fun invoke(scope: d_2, params: DefinitionParameters): HomeFragmentViewModel =
                        HomeFragmentViewModel(
                            scope.c(null, Application::class, null)
                        ) }
