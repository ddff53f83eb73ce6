/*
 * Sets a CommonDialog to the dialog_match layout bound by GetPartDialogBinder; outside taps and
 * back cannot cancel it, so its button is the only way out.
 */
package com.dorronor.remotecontrol.util

import com.dorronor.control.R
import com.rainy.dialog.CommonDialog

class GetPartDialogConfigurer(private val getPart: () -> Unit) : (CommonDialog) -> Unit {
    override fun invoke(dialog: CommonDialog) {
        dialog.apply {
            val binder = GetPartDialogBinder(getPart)
            layoutId = R.layout.dialog_match
            viewAction = binder
            setOutsideCancelable(false)
            setBackCancelable(false)
        }
    }


}
