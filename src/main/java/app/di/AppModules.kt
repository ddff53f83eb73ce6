/*
 * Registers the screen view model factories with Koin, so screens obtain their view models through
 * Koin's ViewModel support rather than building them directly.
 */
package app.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object AppModules {
    @JvmField
    val viewModelModule: Module = module {
        // Each factory is a field-less object, so one instance serves every request.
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
    val emptyModule: Module = module { }

}
