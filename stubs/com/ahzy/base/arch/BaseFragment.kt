// Stand-in for the com.ahzy app framework (base fragment), which no registry serves.
package com.ahzy.base.arch

import androidx.fragment.app.Fragment

/**
 * Base page of the framework. A page is hosted alone in its activity (see
 * com.ahzy.base.util.FragmentContainerActivity), so going back leaves the activity.
 */
open class BaseFragment : Fragment() {

    open fun navigateBack() {
        requireActivity().onBackPressed()
    }

    open fun createViewModel(): BaseViewModel? = null

    open fun buildPageConfig(): PageConfig = PageConfig()

    /**
     * Page options. emptyLayoutRes is the layout shown while a list page has no items (0: none).
     */
    open class PageConfig {
        var emptyLayoutRes: Int = 0
    }
}
