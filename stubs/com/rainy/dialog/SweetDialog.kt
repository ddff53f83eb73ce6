// Stand-in for the com.rainy.dialog library, which no registry serves.
package com.rainy.dialog

import androidx.fragment.app.DialogFragment

/**
 * Dialog with buttons; its dialog is read through DialogFragment.getDialog().
 */
open class SweetDialog : DialogFragment() {

    /** A button's behaviour: whether a click closes the dialog, and what it runs. */
    class ButtonWrapper(val dismissOnClick: Boolean, val action: (() -> Unit)?)
}
