package app.di

import android.app.Application

import com.dorronor.remotecontrol.moudle.mine.MineViewModel

import org.koin.core.scope.d_2

import parameters.DefinitionParameters

/**
 * Built from the scope's Application alone; the parameters argument is never read.
 */
object MineViewModelFactory : Function2<d_2, DefinitionParameters, MineViewModel> { override fun invoke(scope: d_2, params: DefinitionParameters): MineViewModel =
                        MineViewModel(
                            scope.c(null, Application::class, null)
                        ) }
