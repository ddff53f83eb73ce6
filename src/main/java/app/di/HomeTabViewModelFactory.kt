/*
 * Koin definition that builds a HomeTabViewModel from the Application held by Koin alone.
 */
package app.di

import android.app.Application

import com.dorronor.remotecontrol.moudle.home.HomeTabViewModel

import org.koin.core.scope.Scope

import org.koin.core.parameter.DefinitionParameters

/**
 * The params argument is unused, so callers need not pass anything in.
 */
object HomeTabViewModelFactory : Function2<Scope, DefinitionParameters, HomeTabViewModel> { override fun invoke(scope: Scope, params: DefinitionParameters): HomeTabViewModel =
                        HomeTabViewModel(
                            scope.get(Application::class, null, null)
                        ) }
