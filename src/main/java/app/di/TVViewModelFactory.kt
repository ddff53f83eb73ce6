package app.di

import android.app.Application
import android.os.Bundle

import com.dorronor.remotecontrol.moudle.tv.TVViewModel

import org.koin.core.scope.d_2

import parameters.DefinitionParameters

/**
 * Application comes from the scope; the Bundle is found by type in the caller's parameters.
 */
object TVViewModelFactory : Function2<d_2, DefinitionParameters, TVViewModel> { override fun invoke(scope: d_2, params: DefinitionParameters): TVViewModel =
                        TVViewModel(
                            scope.c(null, Application::class, null),
                            params.findByType(Bundle::class)
                        ) }
