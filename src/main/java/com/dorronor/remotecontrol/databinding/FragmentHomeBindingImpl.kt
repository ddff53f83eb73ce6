/*
 * Binds the home screen layout. It pulls views out of the inflated tree by slot index and gives
 * five tiles click listeners that all route back into one dispatch method, keyed by a source id. A
 * dirty-flag field, read and written under the object's lock, tracks pending work, and
 * invalidateAll sets bit 4 so that the next executeBindings attaches the listeners. Taps on tiles
 * 1–4 open a channel chooser fragment, or first show a reward ad when that tile's reward flag is
 * unset and the "reward_ad" switch is on. A tap on tile 5 posts a tab change event.
 */
package com.dorronor.remotecontrol.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import adapter.ViewBindingAdapters
import callback.CallbackDispatcher
import com.ahzy.base.util.IntentBuilder
import com.ahzy.common.util.FeatureSwitch
import com.anythink.nativead.api.ATNativeAdView
import com.dorronor.control.R
import com.dorronor.remotecontrol.MyApplication
import com.dorronor.remotecontrol.data.event.ChangeTabEvent
import com.dorronor.remotecontrol.data.local.LocalChannelList
import com.dorronor.remotecontrol.moudle.choose.ChooseChannelFragment
import com.dorronor.remotecontrol.moudle.home.HomeFragment
import com.dorronor.remotecontrol.moudle.home.HomeFragmentViewModel
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout
import org.greenrobot.eventbus.EventBus

/**
 * Implements ClickCallback so that each CallbackDispatcher created in the constructor can call
 * _internalCallbackOnClick with its own source id.
 */
class FragmentHomeBindingImpl: FragmentHomeBinding, CallbackDispatcher.ClickCallback {

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with 4.
     */
    private var mDirtyFlags: Long = -1L
    /**
     * Slots 0–5 of the mapped array are views absent from sViewsWithIds; the constructor clears
     * their tags after casting them.
     */
    private val mboundView0: ScrollView
    private val mboundView1: ConstraintLayout
    private val mboundView2: QMUIRoundFrameLayout
    private val mboundView3: QMUIRoundFrameLayout
    private val mboundView4: QMUIRoundFrameLayout
    private val mboundView5: QMUIRoundFrameLayout
    /**
     * Each callback's number maps to a source id as built in the constructor: 33→1, 34→2, 35→3,
     * 36→4, 37→5.
     */
    private val mCallback35: View.OnClickListener?
    private val mCallback33: View.OnClickListener?
    private val mCallback37: View.OnClickListener?
    private val mCallback34: View.OnClickListener?
    private val mCallback36: View.OnClickListener?

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        // Maps a layout id to its slot in the 32-entry binding array. Slots 6–31 come from here,
        // and slots 0–5 are the views held in the mboundView fields.
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.textView3, 6)
            sViewsWithIds.put(R.id.QMUIRoundFrameLayout, 7)
            sViewsWithIds.put(R.id.textView2, 8)
            sViewsWithIds.put(R.id.textView, 9)
            sViewsWithIds.put(R.id.imageView, 10)
            sViewsWithIds.put(R.id.imageView2, 11)
            sViewsWithIds.put(R.id.linearLayout, 12)
            sViewsWithIds.put(R.id.textView32, 13)
            sViewsWithIds.put(R.id.textView31, 14)
            sViewsWithIds.put(R.id.imageView31, 15)
            sViewsWithIds.put(R.id.imageView32, 16)
            sViewsWithIds.put(R.id.textView42, 17)
            sViewsWithIds.put(R.id.textView41, 18)
            sViewsWithIds.put(R.id.imageView41, 19)
            sViewsWithIds.put(R.id.imageView42, 20)
            sViewsWithIds.put(R.id.linearLayout9, 21)
            sViewsWithIds.put(R.id.textView12, 22)
            sViewsWithIds.put(R.id.textView11, 23)
            sViewsWithIds.put(R.id.imageView11, 24)
            sViewsWithIds.put(R.id.imageView12, 25)
            sViewsWithIds.put(R.id.textView22, 26)
            sViewsWithIds.put(R.id.textView21, 27)
            sViewsWithIds.put(R.id.imageView21, 28)
            sViewsWithIds.put(R.id.imageView22, 29)
            sViewsWithIds.put(R.id.adFrame, 30)
            sViewsWithIds.put(R.id.adContainer, 31)
        }
    }

    /**
     * Runs on every tap and picks the action by the id given to the dispatcher that fired. Ids
     * outside 1–5 do nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View) {
        when (sourceId) {
            1 -> {
               // A null page makes the tap a no-op. Inside run, this is the page, so IntentBuilder
               // and showRewardAd act on the HomeFragment.
               mPage?.run {
                   // An already rewarded tile skips the ad and opens the chooser directly.
                   // Otherwise the feature switch chooses between showing the ad and opening the
                   // chooser.
                   if(!MyApplication.isAirRewarded){
                       if (FeatureSwitch.isEnabled("reward_ad")) {
                           // The number passed to showRewardAd matches the intent_channel_num this
                           // branch would otherwise send.
                           showRewardAd(1)
                       } else {
                           // The chooser receives three extras: the full list, the hot list and
                           // the tile number. For tile 1 these are airList, hotAirList and 1.
                           val builder = IntentBuilder(this)
                           builder.put("intent_channel_data", LocalChannelList.airList)
                           builder.put("intent_hot_data", LocalChannelList.hotAirList)
                           builder.put("intent_channel_num",1)
                           IntentBuilder.startFragment(builder, ChooseChannelFragment::class.java)
                       }

                   }else{
                       val builder = IntentBuilder(this)
                       builder.put("intent_channel_data", LocalChannelList.airList)
                       builder.put("intent_hot_data", LocalChannelList.hotAirList)
                       builder.put("intent_channel_num",1)
                       IntentBuilder.startFragment(builder, ChooseChannelFragment::class.java)
                   }
               }

            }
            2 -> {
                mPage?.run {
                    if(!MyApplication.isTvRewarded){
                        if (FeatureSwitch.isEnabled("reward_ad")) {
                            showRewardAd(2)
                        } else {
                            val builder = IntentBuilder(this)
                            builder.put("intent_channel_data", LocalChannelList.tvList)
                            builder.put("intent_hot_data", LocalChannelList.hotTvList)
                            builder.put("intent_channel_num",2)
                            IntentBuilder.startFragment(builder, ChooseChannelFragment::class.java)
                        }
                    }else{
                        val builder = IntentBuilder(this)
                        builder.put("intent_channel_data", LocalChannelList.tvList)
                        builder.put("intent_hot_data", LocalChannelList.hotTvList)
                        builder.put("intent_channel_num",2)
                        IntentBuilder.startFragment(builder, ChooseChannelFragment::class.java)
                    }
                }
            }
            // Tile 3 sends the same tvList and hotTvList as tile 2, so only the number 3 tells the
            // two apart.
            3 -> {
                mPage?.run {
                    if(!MyApplication.isBoxRewarded){
                        if (FeatureSwitch.isEnabled("reward_ad")) {
                            showRewardAd(3)
                        } else {
                            val builder = IntentBuilder(this)
                            builder.put("intent_channel_data", LocalChannelList.tvList)
                            builder.put("intent_hot_data", LocalChannelList.hotTvList)
                            builder.put("intent_channel_num",3)
                            IntentBuilder.startFragment(builder, ChooseChannelFragment::class.java)
                        }
                    }else{
                        val builder = IntentBuilder(this)
                        builder.put("intent_channel_data", LocalChannelList.tvList)
                        builder.put("intent_hot_data", LocalChannelList.hotTvList)
                        builder.put("intent_channel_num",3)
                        IntentBuilder.startFragment(builder, ChooseChannelFragment::class.java)
                    }
                }
            }
            4 -> {
                mPage?.run {
                    if(!MyApplication.isFanRewarded){
                        if (FeatureSwitch.isEnabled("reward_ad")) {
                            showRewardAd(4)
                        } else {
                            val builder = IntentBuilder(this)
                            builder.put("intent_channel_data", LocalChannelList.fanList)
                            builder.put("intent_hot_data", LocalChannelList.hotFanList)
                            builder.put("intent_channel_num",4)
                            IntentBuilder.startFragment(builder, ChooseChannelFragment::class.java)
                        }
                    }else{
                        val builder = IntentBuilder(this)
                        builder.put("intent_channel_data", LocalChannelList.fanList)
                        builder.put("intent_hot_data", LocalChannelList.hotFanList)
                        builder.put("intent_channel_num",4)
                        IntentBuilder.startFragment(builder, ChooseChannelFragment::class.java)
                    }
                }
            }
            // run here serves only as a null check on the page. The event with value 1 goes to the
            // default EventBus.
            5 -> {
                mPage?.run {
                    EventBus.getDefault().post(ChangeTabEvent(1))
                }
            }
        }
    }

    /**
     * mapBindings walks the view tree into an array of 32 slots, using sViewsWithIds and no
     * included layouts.
     */
    constructor(component:DataBindingComponent?,view:View):this(component,view,ViewDataBinding.mapBindings(component,view,32,sIncludes,sViewsWithIds))

    /**
     * Casts array slots into the superclass's view fields in the order of its parameters. The 0 is
     * the count of observed local fields, which matches onFieldChange always returning false.
     */
    private constructor(component:DataBindingComponent?,view:View, objArr:Array<Any?>):super(component,view,0,  objArr.get(7) as QMUIRoundFrameLayout?
    ,  objArr.get(31) as ATNativeAdView?, objArr.get(30) as QMUIRoundFrameLayout?,
        objArr.get(10) as ImageView?, objArr.get(24) as ImageView?, objArr.get(25) as ImageView?,
        objArr.get(11) as ImageView?, objArr.get(28) as ImageView?, objArr.get(29) as ImageView?,
        objArr.get(15) as ImageView?, objArr.get(16) as ImageView?, objArr.get(19) as ImageView?,
        objArr.get(20) as ImageView?, objArr.get(12) as LinearLayout?, objArr.get(21) as LinearLayout?,
        objArr.get(9) as TextView?, objArr.get(23) as TextView?, objArr.get(22) as TextView?,
        objArr.get(8) as TextView?, objArr.get(27) as TextView?, objArr.get(26) as TextView?,
        objArr.get(6) as TextView?, objArr.get(14) as TextView?, objArr.get(13) as TextView?,
        objArr.get(18) as TextView?, objArr.get(17) as TextView?){

        mboundView0 = objArr[0] as ScrollView
        // Clears the tag that mapBindings used to find this view.
        mboundView0.setTag(null)

        mboundView1 = objArr[1] as ConstraintLayout
        mboundView1.setTag(null)

        mboundView2 = objArr[2] as QMUIRoundFrameLayout
        mboundView2.setTag(null)

        mboundView3 = objArr[3] as QMUIRoundFrameLayout
        mboundView3.setTag(null)

        mboundView4 = objArr[4] as QMUIRoundFrameLayout
        mboundView4.setTag(null)

        mboundView5 = objArr[5] as QMUIRoundFrameLayout
        mboundView5.setTag(null)


        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(view)

        // Creation order does not matter, because each dispatcher carries its own source id.
        mCallback37 = CallbackDispatcher(this,5)
        mCallback35 = CallbackDispatcher(this,3)
        mCallback33 = CallbackDispatcher(this,1)
        mCallback36 = CallbackDispatcher(this,4)
        mCallback34 = CallbackDispatcher(this,2)
        // Sets bit 4 and requests a rebind, so the listeners are attached on the first
        // executeBindings.
        invalidateAll()

    }

    /**
     * Takes a snapshot of the flags and clears them, then acts only on the snapshot. For example,
     * after construction and setPage the flags are 4|1 = 5, and 5 and 4 ≠ 0, so the listeners are
     * attached. A later setPage alone leaves 1, and 1 and 4 = 0, so nothing is reattached. Taps
     * still see the new page because they read mPage when they fire.
     */
    override fun executeBindings() {
        var mDirtyFlags:Long
        // The flags are read and cleared under the same lock, so a flag set by another thread
        // lands either in this snapshot or after the reset.
        synchronized(this){
            mDirtyFlags = this@FragmentHomeBindingImpl.mDirtyFlags
            this@FragmentHomeBindingImpl.mDirtyFlags = 0L
        }
        // flag 0x4 is set by invalidateAll: the click listeners are (re)attached
        if ((mDirtyFlags and 0x4L) != 0L) {
            // Each mboundViewN gets the dispatcher with source id N, from 1 for mboundView1 to 5
            // for mboundView5.
            ViewBindingAdapters.setOnClick(
                this.mboundView1,
                this.mCallback33
            )
            ViewBindingAdapters.setOnClick(
                this.mboundView2,
                this.mCallback34
            )
            ViewBindingAdapters.setOnClick(
                this.mboundView3,
                this.mCallback35
            )
            ViewBindingAdapters.setOnClick(
                this.mboundView4,
                this.mCallback36
            )
            ViewBindingAdapters.setOnClick(
                this.mboundView5,
                this.mCallback37
            )
        }
    }

    /**
     * Any set bit counts as pending, including the initial -1 and bit 1 from setPage.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this){
            if (mDirtyFlags != 0L) return true
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this){
            // Assigns the value rather than OR-ing it in, so a pending bit 1 is replaced.
            // executeBindings never tests bit 1.
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Stores the page in the inherited field and marks bit 1. It then notifies property id 5, the
     * same id setVariable routes to setPage, and requests a rebind.
     */
    override fun setPage(page: HomeFragment?) {

        this.mPage = page
        synchronized(this){
            mDirtyFlags = mDirtyFlags or 1L
        }
        // Lets listeners on this binding observe that the page variable changed.
        notifyPropertyChanged(5)
        super.requestRebind()

    }

    /**
     * Routes generic variable sets by id: 5 goes to the page and 7 to the view model, returning
     * true, and any other id returns false. For example, setVariable(7, vm) returns true and
     * setVariable(3, x) returns false. A value of the wrong type makes the cast throw.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (5 == variableId) {
            setPage(value as HomeFragment?)
        } else {
            if (7 != variableId) {
                return false
            }
            setViewModel(value as HomeFragmentViewModel?)
        }
        return true
    }

    /**
     * Only assigns the inherited field. Unlike setPage, it sets no dirty bit, sends no
     * notification and requests no rebind.
     */
    override fun setViewModel(value: HomeFragmentViewModel?) {
        this.mViewModel = value
    }
}
