/*
 * Binds the mine screen layout to a MineFragment page and to two ObservableField<Boolean> switches
 * for sound and vibration held by MyApplication. Construction maps the layout's views into twelve
 * slots and calls invalidateAll. After that, setPage and changes to the switches OR bits into
 * mDirtyFlags. Each rebind runs executeBindings, which takes and clears the flags under the object
 * lock and then updates only the parts whose bits are set. Two icons show an open or close
 * drawable from the switch values, and six views get cached click listeners that toggle the
 * switches or open feedback, clipboard and web pages from the current page.
 */
package com.dorronor.remotecontrol.databinding

import adapter.ViewBindingAdapters
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.fragment.app.Fragment
import com.ahzy.base.util.FragmentStarter
import com.ahzy.common.module.mine.feedback.FeedbackFragment
import com.ahzy.common.module.web.WebPageFragment
import com.ahzy.common.ServerConfig
import com.anythink.nativead.api.ATNativeAdView
import com.dorronor.control.R
import com.dorronor.remotecontrol.MyApplication
import com.dorronor.remotecontrol.moudle.mine.MineFragment
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import toast.ToastUtil

open class FragmentMineBindingImpl : FragmentMineBinding {

    /**
     * Each cached listener is made on the first rebind with a non-null page and then reused, so
     * later rebinds only change which page it points at.
     */
    private var mPageShockClickListener: PageShockClickListener? = null
    private var mPageAgreementClickListener: PageAgreementClickListener? = null
    private var mPageContactClickListener: PageContactClickListener? = null
    private var mPageFeedbackClickListener: PageFeedbackClickListener? = null
    private var mPagePolicyClickListener: PagePolicyClickListener? = null
    private var mPageVoiceClickListener: PageVoiceClickListener? = null

    // bit 0: play audio, bit 1: shake, bit 3: page, bit 4: invalidate all
    private var mDirtyFlags: Long = -1L

    /**
     * The seven views in slots 0 to 6 are kept here; the five views with ids in slots 7 to 11 go
     * to the base class.
     */
    private val rootScroll: ScrollView
    private val voiceImage: ImageView
    private val shockImage: ImageView
    private val policyLayout: LinearLayout
    private val agreementText: TextView
    private val feedbackLayout: LinearLayout
    private val contactLayout: LinearLayout

    /**
     * mapBindings fills 12 slots, 7 to 11 from viewsWithIds and the rest from the layout's binding
     * tags.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds)
    )

    /**
     * The 2 passed to the base is the count of observed fields, matching local ids 0 and 1 used by
     * updateRegistration and onFieldChange.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, root, 2, bindings[10] as QMUIRoundLinearLayout,
        bindings[11] as ATNativeAdView,
        bindings[7] as ConstraintLayout,
        bindings[9] as TextView, bindings[8] as TextView
    ) {
        rootScroll = bindings[0] as ScrollView
        // Clearing the tag removes the binding tag that mapBindings used to find the view; the
        // same is done for each captured view below.
        rootScroll.setTag(null)
        voiceImage = bindings[1] as ImageView
        voiceImage.setTag(null)
        shockImage = bindings[2] as ImageView
        shockImage.setTag(null)
        policyLayout = bindings[3] as LinearLayout
        policyLayout.setTag(null)
        agreementText = bindings[4] as TextView
        agreementText.setTag(null)
        feedbackLayout = bindings[5] as LinearLayout
        feedbackLayout.setTag(null)
        contactLayout = bindings[6] as LinearLayout
        contactLayout.setTag(null)
        setRootTag(root)
        // invalidateAll replaces the initial -1 with 16 and requests the first rebind, so the
        // first executeBindings refreshes every part.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 16 is bit 4, which every mask in executeBindings includes: 0x10 & 0x11, 0x10 & 0x12
            // and 0x10 & 0x18 are all nonzero.
            mDirtyFlags = 16L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any set bit counts, including one from setPage or from a switch change that
            // executeBindings has not yet consumed.
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Id 1 maps to the application and 5 to the page; any other id is left unset and returns
        // false so the caller knows it was not handled.
        if (1 == variableId) {
            setApplication(variable as MyApplication?)
        } else if (5 == variableId) {
            setPage(variable as MineFragment?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setApplication(application: MyApplication?) {
        // Only stores the value: no dirty bit is set and no rebind is requested, and
        // executeBindings does not read this field.
        this.mApplication = application
    }

    override fun setPage(page: MineFragment?) {
        this.mPage = page
        synchronized(this) {
            // Bit 8 alone selects only the listener step: 0x8 & 0x11 and 0x8 & 0x12 are zero, so
            // the icons are not redrawn.
            mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(5)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        @Suppress("UNCHECKED_CAST")
        return when (localFieldId) {
            // Local id 0 is the sound switch and 1 the vibration switch, as registered in
            // executeBindings; other ids report no change.
            0 -> onChangeApplicationCompanionOPlayAudio(`object` as ObservableField<Boolean>?, fieldId)
            1 -> onChangeApplicationCompanionOIsShack(`object` as ObservableField<Boolean>?, fieldId)
            else -> false
        }
    }

    private fun onChangeApplicationCompanionOIsShack(
        field: ObservableField<Boolean>?,
        fieldId: Int
    ): Boolean {
        // ObservableField.set notifies with field id 0, so a toggle marks bit 1 here; other field
        // ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeApplicationCompanionOPlayAudio(
        field: ObservableField<Boolean>?,
        fieldId: Int
    ): Boolean {
        // Same for the sound switch, marking bit 0; returning true lets the base class schedule
        // the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    public override fun executeBindings() {
        // Taking and zeroing the flags in one locked step means a change arriving during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        var dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val page: MineFragment? = mPage
        // Bit 0 (sound changed) or bit 4 (invalidate all) selects the sound step; for example
        // flags 0x1 give 0x1 and flags 0x2 give 0.
        val playAudioFlags = dirtyFlags and 0x11L
        var voiceDrawable: Drawable? = null
        if (playAudioFlags != 0L) {
            val playAudio = MyApplication.isSoundOn
            // Registering on each pass keeps slot 0 listening to the current field object;
            // safeUnbox turns a null field or null value into false, which shows the close
            // drawable.
            updateRegistration(0, playAudio)
            val isPlayAudio = ViewDataBinding.safeUnbox(playAudio?.get())
            if (playAudioFlags != 0L) {
                dirtyFlags = dirtyFlags or if (isPlayAudio) 0x40L else 0x20L
            }
            val context = voiceImage.context
            voiceDrawable = if (isPlayAudio) {
                AppCompatResources.getDrawable(context, R.drawable.mine_open)
            } else {
                AppCompatResources.getDrawable(context, R.drawable.mine_close)
            }
        }
        // Bit 1 or bit 4 selects the vibration step, handled the same way with slot 1 and the
        // shockImage context.
        val shackFlags = dirtyFlags and 0x12L
        var shockDrawable: Drawable? = null
        if (shackFlags != 0L) {
            val isShack = MyApplication.isVibrateOn
            updateRegistration(1, isShack)
            val shackOn = ViewDataBinding.safeUnbox(isShack?.get())
            if (shackFlags != 0L) {
                dirtyFlags = dirtyFlags or if (shackOn) 0x100L else 0x80L
            }
            shockDrawable = if (shackOn) {
                AppCompatResources.getDrawable(shockImage.context, R.drawable.mine_open)
            } else {
                AppCompatResources.getDrawable(shockImage.context, R.drawable.mine_close)
            }
        }
        // Bit 3 (page set) or bit 4 selects the listener step.
        val pageFlags = 0x18L and dirtyFlags
        var contactListener: PageContactClickListener? = null
        var shockListener: PageShockClickListener? = null
        var agreementListener: PageAgreementClickListener? = null
        var feedbackListener: PageFeedbackClickListener? = null
        var voiceListener: PageVoiceClickListener? = null
        var policyListener: PagePolicyClickListener? = null
        // With a null page the listeners stay null, and the click step below still runs, passing
        // null for every view.
        if (pageFlags != 0L && page != null) {
            contactListener = mPageContactClickListener
            if (contactListener == null) {
                contactListener = PageContactClickListener()
                mPageContactClickListener = contactListener
            }
            contactListener.value = page
            shockListener = mPageShockClickListener
            if (shockListener == null) {
                shockListener = PageShockClickListener()
                mPageShockClickListener = shockListener
            }
            shockListener.value = page
            agreementListener = mPageAgreementClickListener
            if (agreementListener == null) {
                agreementListener = PageAgreementClickListener()
                mPageAgreementClickListener = agreementListener
            }
            agreementListener.value = page
            feedbackListener = mPageFeedbackClickListener
            if (feedbackListener == null) {
                feedbackListener = PageFeedbackClickListener()
                mPageFeedbackClickListener = feedbackListener
            }
            feedbackListener.value = page
            voiceListener = mPageVoiceClickListener
            if (voiceListener == null) {
                voiceListener = PageVoiceClickListener()
                mPageVoiceClickListener = voiceListener
            }
            voiceListener.value = page
            policyListener = mPagePolicyClickListener
            if (policyListener == null) {
                policyListener = PagePolicyClickListener()
                mPagePolicyClickListener = policyListener
            }
            policyListener.value = page
        }
        // The drawable is applied under the same mask that computed it, so a skipped step never
        // overwrites the icon with null.
        if (dirtyFlags and 0x11L != 0L) {
            ImageViewBindingAdapter.setImageDrawable(voiceImage, voiceDrawable)
        }
        // voiceImage and shockImage get both a drawable and a click listener; the other four views
        // get only a listener.
        if (pageFlags != 0L) {
            ViewBindingAdapters.setOnClick(voiceImage, voiceListener)
            ViewBindingAdapters.setOnClick(shockImage, shockListener)
            ViewBindingAdapters.setOnClick(policyLayout, policyListener)
            ViewBindingAdapters.setOnClick(agreementText, agreementListener)
            ViewBindingAdapters.setOnClick(feedbackLayout, feedbackListener)
            ViewBindingAdapters.setOnClick(contactLayout, contactListener)
        }
        if (dirtyFlags and 0x12L != 0L) {
            ImageViewBindingAdapter.setImageDrawable(shockImage, shockDrawable)
        }
    }

    /**
     * The value check throws if the listener fires before a page was set; the toggle itself reads
     * only MyApplication.isVibrateOn.
     */
    class PageShockClickListener : View.OnClickListener {
        var value: MineFragment? = null

        override fun onClick(view: View) {
            value!!
            val isShack = MyApplication.isVibrateOn
            // Only a stored true turns off; false or null turns on. The set notifies the
            // registered binding, which marks bit 1 and redraws shockImage.
            if (isShack.get() == true) {
                isShack.set(false)
            } else {
                isShack.set(true)
            }
        }
    }

    class PageVoiceClickListener : View.OnClickListener {
        var value: MineFragment? = null

        override fun onClick(view: View) {
            value!!
            val playAudio = MyApplication.isSoundOn
            // Same rule for sound: true becomes false, false or null becomes true, and the change
            // redraws voiceImage through bit 0.
            if (playAudio.get() == true) {
                playAudio.set(false)
            } else {
                playAudio.set(true)
            }
        }
    }

    class PageContactClickListener : View.OnClickListener {
        var value: MineFragment? = null

        override fun onClick(view: View) {
            // requireContext throws if the page is not attached to a context.
            val fragment: Fragment = value!!
            val context = fragment.requireContext()
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Places a fixed plain-text clip labelled "code" and then shows a fixed toast on the
            // page.
            clipboard.setPrimaryClip(ClipData.newPlainText("code", "support@company.example"))
            ToastUtil.show(fragment, "\u5df2\u590d\u5236\u90ae\u7bb1\u5730\u5740")
        }
    }

    class PageFeedbackClickListener : View.OnClickListener {
        var value: MineFragment? = null

        override fun onClick(view: View) {
            val page = value!!
            // Opens FeedbackFragment from the page.
            FragmentStarter.start(FragmentStarter(page), FeedbackFragment::class.java)
        }
    }

    class PageAgreementClickListener : View.OnClickListener {
        var value: MineFragment? = null

        override fun onClick(view: View) {
            val page = value!!
            val userUrl = ServerConfig.userAgreementUrl
            // Opens a web page with the URL from ServerConfig, a fixed title and the constant 120;
            // the policy listener below does the same with the privacy URL.
            WebPageFragment.Launcher.start(page, userUrl, "\u7528\u6237\u534f\u8bae", 120)
        }
    }

    class PagePolicyClickListener : View.OnClickListener {
        var value: MineFragment? = null

        override fun onClick(view: View) {
            val page = value!!
            val privacyUrl = ServerConfig.privacyPolicyUrl
            WebPageFragment.Launcher.start(page, privacyUrl, "\u9690\u79c1\u653f\u7b56", 120)
        }
    }

    companion object {
        /**
         * Because includes is null, no included layouts are mapped. viewsWithIds maps each view id
         * to its slot from 7 to 11, and the private constructor casts those slots to the base
         * class's view types.
         */
        private val includes: ViewDataBinding.IncludedLayouts? = null
        private val viewsWithIds: SparseIntArray = SparseIntArray()

        init {
            viewsWithIds.put(R.id.constraintLayout, 7)
            viewsWithIds.put(R.id.textView5, 8)
            viewsWithIds.put(R.id.textView4, 9)
            viewsWithIds.put(R.id.QMUIRoundLinearLayout, 10)
            viewsWithIds.put(R.id.ad_view, 11)
        }
    }
}
