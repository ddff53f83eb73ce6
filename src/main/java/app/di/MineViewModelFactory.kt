/*
 * Koin definition that builds a MineViewModel from the Application held by Koin alone.
 */
package app.di

import android.app.Application

import com.dorronor.remotecontrol.moudle.mine.MineViewModel

import org.koin.core.scope.Scope

import org.koin.core.parameter.DefinitionParameters

/**
 * The params argument is unused, so a request with no parameters works.
 */
object MineViewModelFactory : Function2<Scope, DefinitionParameters, MineViewModel> { override fun invoke(scope: Scope, params: DefinitionParameters): MineViewModel =
                        MineViewModel(
                            scope.get(Application::class, null, null)
                        ) }
