/*
 * Koin definition that builds a ChooseChannelViewModel from the Application held by Koin and a
 * Bundle passed in by the requester.
 */
package app.di

import android.app.Application
import android.os.Bundle

import com.dorronor.remotecontrol.moudle.choose.ChooseChannelViewModel

import org.koin.core.scope.Scope

import org.koin.core.parameter.DefinitionParameters

/**
 * If the request parameters carry no Bundle, this definition cannot build the view model.
 */
object ChooseChannelViewModelFactory : Function2<Scope, DefinitionParameters, ChooseChannelViewModel> { override fun invoke(scope: Scope, params: DefinitionParameters): ChooseChannelViewModel =
                        ChooseChannelViewModel(
                            scope.get(Application::class, null, null),
                            params.get<Bundle>()
                        ) }
