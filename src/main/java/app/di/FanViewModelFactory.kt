/*
 * Koin definition that builds a FanViewModel from the Application registered with Koin and a
 * Bundle that the requester supplies.
 */
package app.di

import android.app.Application
import android.os.Bundle

import com.dorronor.remotecontrol.moudle.fan.FanViewModel

import org.koin.core.scope.Scope

import org.koin.core.parameter.DefinitionParameters

/**
 * The Bundle comes only from the request parameters, so every caller must pass one in.
 */
object FanViewModelFactory : Function2<Scope, DefinitionParameters, FanViewModel> { override fun invoke(scope: Scope, params: DefinitionParameters): FanViewModel =
                        FanViewModel(
                            scope.get(Application::class, null, null),
                            params.get<Bundle>()
                        ) }
