package com.dorronor.remotecontrol.widget.tab

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Tab icon view. The icon sits in compound drawable slot 0 (left), where the tab tint is applied.
 */
class SimpleMenuItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setIcon(icon: Drawable?) {
        // Mutated, so tinting this tab's icon leaves other users of the same drawable alone.
        setCompoundDrawablesWithIntrinsicBounds(icon?.mutate(), null, null, null)
    }
}
