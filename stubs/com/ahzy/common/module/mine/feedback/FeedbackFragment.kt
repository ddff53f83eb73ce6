// Stand-in for the com.ahzy app framework (feedback page), which no registry serves.
package com.ahzy.common.module.mine.feedback

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.ahzy.base.arch.BaseFragment
import toast.ToastUtil

/**
 * Feedback page: a back button, a text box and a send button. Nothing is sent anywhere; sending
 * thanks the user and closes the page, an empty box asks for text.
 */
class FeedbackFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = (16 * resources.displayMetrics.density).toInt()
        val back = TextView(context).apply {
            text = "返回"
            textSize = 16f
            setOnClickListener { navigateBack() }
        }
        val title = TextView(context).apply {
            text = "意见反馈"
            textSize = 18f
            gravity = Gravity.CENTER
        }
        val input = EditText(context).apply {
            hint = "请输入您的意见或建议"
            gravity = Gravity.TOP or Gravity.START
            minLines = 5
        }
        val send = Button(context).apply {
            text = "提交"
            setOnClickListener {
                if (input.text.isBlank()) {
                    ToastUtil.show(this@FeedbackFragment, "请输入反馈内容")
                } else {
                    ToastUtil.show(this@FeedbackFragment, "感谢您的反馈")
                    navigateBack()
                }
            }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(back)
            addView(title)
            addView(input, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(send, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }
}
