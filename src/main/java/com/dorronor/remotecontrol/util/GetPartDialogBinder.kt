/*
 * Wires the btn_get_part button of a dialog view so that a tap runs getPart and then dismisses the
 * dialog, if one was given.
 */
package com.dorronor.remotecontrol.util

import android.app.Dialog
import android.view.View
import com.dorronor.control.R
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

class GetPartDialogBinder(private val getPart: () -> Unit) : (View, Dialog?) -> Unit {
    override fun invoke(view: View, dialog: Dialog?) {
        view.findViewById<QMUIRoundButton>(R.id.btn_get_part)
            .setOnClickListener(DialogClickListener(getPart, dialog, 0))
    }
}
