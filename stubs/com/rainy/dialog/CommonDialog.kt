// Stand-in for the com.rainy.dialog library, which no registry serves.
package com.rainy.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * Dialog showing layoutId. viewAction gets the inflated view and the dialog once, to wire its
 * buttons. Taps outside and the back key close it only while their flags allow.
 */
class CommonDialog : DialogFragment() {

    var layoutId: Int = 0
    var viewAction: ((View, Dialog?) -> Unit)? = null
    private var outsideCancelable = true
    private var backCancelable = true

    fun setOutsideCancelable(cancelable: Boolean) {
        outsideCancelable = cancelable
    }

    fun setBackCancelable(cancelable: Boolean) {
        backCancelable = cancelable
    }

    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, TAG)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (layoutId == 0) {
            // Recreated by the system without its configuration: nothing to show.
            dismissAllowingStateLoss()
            return null
        }
        return inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val action = viewAction
        viewAction = null
        action?.invoke(view, dialog)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A dialog that is not cancelable ignores outside taps too, so back is refused by a key
        // listener when only outside taps may close it.
        dialog.setCancelable(backCancelable || outsideCancelable)
        dialog.setCanceledOnTouchOutside(outsideCancelable)
        dialog.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK && !backCancelable }
    }

    companion object {
        private const val TAG = "CommonDialog"
    }
}
