// Stand-in for a framework helper the app reaches under the invented name page.PageStateProvider.
package page

import com.ahzy.topon.module.common.PageState

/**
 * A screen that tells the ad module whether it is in front.
 */
interface PageStateProvider {
    fun getPageState(): PageState
}
