/*
 * Binds the two text buttons of a dialog view: tv_none runs cancel and tv_have runs confirm, and
 * each then dismisses the dialog if one was given.
 */
package com.dorronor.remotecontrol.util

import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.dorronor.control.R

class ReactiveDialogBinder(
    private val cancel: () -> Unit,
    private val confirm: () -> Unit
) : (View, Dialog?) -> Unit {
    override fun invoke(view: View, dialog: Dialog?) {
        view.findViewById<TextView>(R.id.tv_none)
            .setOnClickListener(DialogClickListener(cancel, dialog, 0))
        view.findViewById<TextView>(R.id.tv_have)
            .setOnClickListener(DialogClickListener(confirm, dialog, 0))
    }
}
