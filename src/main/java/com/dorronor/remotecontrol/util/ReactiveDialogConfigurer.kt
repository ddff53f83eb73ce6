/*
 * Sets a CommonDialog to the dialog_reactive layout bound by ReactiveDialogBinder and makes it
 * ignore outside taps and back, so only one of its two choices closes it.
 */
package com.dorronor.remotecontrol.util

import com.dorronor.control.R
import com.rainy.dialog.CommonDialog

class ReactiveDialogConfigurer(
    private val cancel: () -> Unit,
    private val confirm: () -> Unit
) : (CommonDialog) -> Unit {
    override fun invoke(dialog: CommonDialog) {
        dialog.apply {
            val binder = ReactiveDialogBinder(cancel, confirm)
            layoutId = R.layout.dialog_reactive
            viewAction = binder
            setOutsideCancelable(false)
            setBackCancelable(false)
        }
    }
}
