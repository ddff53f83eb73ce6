package app.di

import android.app.Application
import android.os.Bundle

import com.dorronor.remotecontrol.moudle.air.AirViewModel

import org.koin.core.scope.d_2

import parameters.DefinitionParameters

// Définition : AirViewModelFactory : déclare une factory Koin pour AirViewModel,
// en injectant Application via Koin et Bundle via paramètres
object AirViewModelFactory : Function2<d_2, DefinitionParameters, AirViewModel> { override fun invoke(scope: d_2, params: DefinitionParameters): AirViewModel =
                        AirViewModel(
                            scope.c(null, Application::class, null),
                            params.findByType(Bundle::class)
                        ) }
