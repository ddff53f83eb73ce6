/*
 * Koin definition that builds a SearchViewModel from the Application registered with Koin and a
 * Bundle the requester passes in.
 */
package app.di

import android.app.Application
import android.os.Bundle

import com.dorronor.remotecontrol.moudle.search.SearchViewModel

import org.koin.core.scope.Scope

import org.koin.core.parameter.DefinitionParameters

/**
 * The Bundle is not resolved from the container, so every request must include one as a parameter.
 */
object SearchViewModelFactory : Function2<Scope, DefinitionParameters, SearchViewModel> { override fun invoke(scope: Scope, params: DefinitionParameters): SearchViewModel =
                        SearchViewModel(
                            scope.get(Application::class, null, null),
                            params.get<Bundle>()
                        ) }
