// Stand-in for the com.ahzy TopOn ad module (page state), which no registry serves.
package com.ahzy.topon.module.common

/**
 * Whether a page is in front (ads may be shown over it).
 */
enum class PageState {
    FOREGROUND
}
