// Stand-in for the framework's binding adapters, which the app reaches under the invented name
// adapter.ViewBindingAdapters.
package adapter

import android.view.View

/**
 * Helpers the generated bindings call to wire clicks and visibility.
 */
object ViewBindingAdapters {

    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }

    /** VISIBLE when visible, else hiddenState (View.INVISIBLE or View.GONE). */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean, hiddenState: Int) {
        view.visibility = if (visible) View.VISIBLE else hiddenState
    }
}
