/*
 * One click listener for dialog buttons, which reads its untyped arguments according to flag.
 */
package com.dorronor.remotecontrol.util

import android.app.Dialog
import android.view.View
import com.rainy.dialog.SweetDialog

class DialogClickListener(
    private val listener: Any?,
    private val dialogFragment: Any?,
    private val flag: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Flag 0 takes a () -> Unit and an optional Dialog, runs the action, then dismisses; other
        // flags take a ButtonWrapper and SweetDialog, dismiss first if dismissOnClick is set, then
        // run the action.
        when (flag) {
            0 -> {
                val l = listener as () -> Unit
                val df = dialogFragment as Dialog?
                l()
                df?.dismiss()
            }
            else -> {
                val button = listener as SweetDialog.ButtonWrapper
                val df = dialogFragment as SweetDialog
                if (button.dismissOnClick) {
                    df.dialog?.dismiss()
                }
                button.action?.invoke()
            }
        }
    }
}
