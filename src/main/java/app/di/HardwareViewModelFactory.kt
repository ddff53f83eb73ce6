package app.di

import android.app.Application

import com.dorronor.remotecontrol.moudle.hardware.HardwareViewModel

import org.koin.core.scope.d_2

import parameters.DefinitionParameters

/**
 * Needs only the Application from the scope; parameters supplied by the caller are ignored.
 */
object HardwareViewModelFactory : Function2<d_2, DefinitionParameters, HardwareViewModel> { override fun invoke(scope: d_2, params: DefinitionParameters): HardwareViewModel =
                        HardwareViewModel(
                            scope.c(null, Application::class, null)
                        ) }
