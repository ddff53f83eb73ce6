/*
 * Koin definition that builds a HardwareViewModel from the Application held by Koin and ignores
 * any request parameters.
 */
package app.di

import android.app.Application

import com.dorronor.remotecontrol.moudle.hardware.HardwareViewModel

import org.koin.core.scope.Scope

import org.koin.core.parameter.DefinitionParameters

/**
 * The Application lookup uses no qualifier and no parameters.
 */
object HardwareViewModelFactory : Function2<Scope, DefinitionParameters, HardwareViewModel> { override fun invoke(scope: Scope, params: DefinitionParameters): HardwareViewModel =
                        HardwareViewModel(
                            scope.get(Application::class, null, null)
                        ) }
