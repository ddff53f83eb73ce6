package app.di

import android.app.Application

import com.dorronor.remotecontrol.moudle.history.HistoryViewModel

import org.koin.core.scope.d_2

import parameters.DefinitionParameters

/**
 * Only the Application comes from the scope; caller parameters are never read here.
 */
object HistoryViewModelFactory : Function2<d_2, DefinitionParameters, HistoryViewModel> { override fun invoke(scope: d_2, params: DefinitionParameters): HistoryViewModel =
                        HistoryViewModel(
                            scope.c(null, Application::class, null)
                        ) }
