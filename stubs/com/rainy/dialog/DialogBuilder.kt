// Stand-in for the com.rainy.dialog library, which no registry serves.
package com.rainy.dialog

/**
 * Makes a CommonDialog configured by cfg; show it with CommonDialog.show(activity).
 */
object DialogBuilder {
    fun create(cfg: (CommonDialog) -> Unit): CommonDialog = CommonDialog().also(cfg)
}
