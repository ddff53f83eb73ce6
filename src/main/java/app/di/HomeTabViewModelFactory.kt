package app.di

import android.app.Application

import com.dorronor.remotecontrol.moudle.home.HomeTabViewModel

import org.koin.core.scope.d_2

import parameters.DefinitionParameters

/**
 * Only the Application comes from the scope; caller parameters are never read here.
 */
object HomeTabViewModelFactory : Function2<d_2, DefinitionParameters, HomeTabViewModel> { override fun invoke(scope: d_2, params: DefinitionParameters): HomeTabViewModel =
                        HomeTabViewModel(
                            scope.c(null, Application::class, null)
                        ) }
