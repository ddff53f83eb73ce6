package app.di

import com.google.gson.internal.b_2

import definition.InstanceDefinition
import modules.DefinitionRegistry
import modules.DependencyModule
import parameters.DefinitionParameters
import viewmodels.ViewModelDefinitions

import org.koin.core.definition.Kind
import org.koin.core.scope.d_2

object AppModules {
    @JvmField
    val viewModelModule: DependencyModule = b_2.a {
        viewModel(definition = HomeFragmentViewModelFactory)
        viewModel(definition = HomeTabViewModelFactory)
        viewModel(definition = MineViewModelFactory)

        viewModel(definition = ClassifyViewModelFactory)
        viewModel(definition = HistoryViewModelFactory)
        viewModel(definition = HardwareViewModelFactory)
        viewModel(definition = ChooseChannelViewModelFactory)
        viewModel(definition = FanViewModelFactory)
        viewModel(definition = TVViewModelFactory)
        viewModel(definition = AirViewModelFactory)
        viewModel(definition = SearchViewModelFactory)

    }
    @JvmField
    val emptyModule: DependencyModule = b_2.a { }

    // Déclare une définition Factory dans le module et la marque comme ViewModel
    private inline fun <reified T : Any> DependencyModule.viewModel(definition: Function2<d_2, DefinitionParameters, T>) {
        val options = makeOptions(false)
        // Factory kind: every lookup builds a new view model, bound to the root scope with no
        // secondary types.
        val beanDefinition = InstanceDefinition(rootScope, T::class, definition, Kind.Factory, emptyList(), options)
        DefinitionRegistry.addDefinition(this.definitions, beanDefinition)
        // Tagged after registration, so the view model mark applies to the definition already
        // added.
        ViewModelDefinitions.markAsViewModel(beanDefinition)
    }
}
