/*
 * Koin definition that builds a HistoryViewModel from the Application held by Koin alone.
 */
package app.di

import android.app.Application

import com.dorronor.remotecontrol.moudle.history.HistoryViewModel

import org.koin.core.scope.Scope

import org.koin.core.parameter.DefinitionParameters

/**
 * The params argument is unused, so callers need not pass anything in.
 */
object HistoryViewModelFactory : Function2<Scope, DefinitionParameters, HistoryViewModel> { override fun invoke(scope: Scope, params: DefinitionParameters): HistoryViewModel =
                        HistoryViewModel(
                            scope.get(Application::class, null, null)
                        ) }
