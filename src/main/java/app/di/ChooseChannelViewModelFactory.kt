package app.di

import android.app.Application
import android.os.Bundle

import com.dorronor.remotecontrol.moudle.choose.ChooseChannelViewModel

import org.koin.core.scope.d_2

import parameters.DefinitionParameters

/**
 * Application comes from the scope; the Bundle is looked up by type among the caller's parameters.
 */
object ChooseChannelViewModelFactory : Function2<d_2, DefinitionParameters, ChooseChannelViewModel> { override fun invoke(scope: d_2, params: DefinitionParameters): ChooseChannelViewModel =
                        ChooseChannelViewModel(
                            scope.c(null, Application::class, null),
                            params.findByType(Bundle::class)
                        ) }
