package app.di

import android.app.Application
import android.os.Bundle

import com.dorronor.remotecontrol.moudle.search.SearchViewModel

import org.koin.core.scope.d_2

import parameters.DefinitionParameters

// Définition : SearchViewModelFactory : déclare une factory Koin pour SearchViewModel,
// en injectant Application via Koin et Bundle via paramètres
object SearchViewModelFactory : Function2<d_2, DefinitionParameters, SearchViewModel> { override fun invoke(scope: d_2, params: DefinitionParameters): SearchViewModel =
                        SearchViewModel(
                            scope.c(null, Application::class, null),
                            params.findByType(Bundle::class)
                        ) }
