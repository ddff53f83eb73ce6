/*
 * Lists the channels of one device type, with a hot-channel strip and an alphabetic sidebar, and
 * opens the remote-control page for the tapped channel. The view model supplies both lists and the
 * type number, all read from the arguments. onActivityCreated binds these to two adapters, whose
 * click listeners call back into openPage, navigateByType or showRewardAd. A reward-locked tap is
 * stored in rewardRequest, and the ad's close callback replays it only if onReward has set
 * rewardGranted first. A scroll listener keeps the sidebar letter in step with the first visible
 * row.
 */
package com.dorronor.remotecontrol.moudle.choose

import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.util.IntentBuilder
import com.ahzy.common.InterstitialAdHelper
import com.ahzy.common.util.FeatureSwitch
import com.ahzy.topon.module.reward.RewardAdHelper
import com.ahzy.topon.module.reward.RewardVideoCallback
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
import com.dorronor.control.R
import com.dorronor.remotecontrol.common.ListHelper
import com.dorronor.remotecontrol.data.bean.AirBean
import com.dorronor.remotecontrol.databinding.FragmentChooseChannelBinding
import com.dorronor.remotecontrol.moudle.air.AirFragment
import com.dorronor.remotecontrol.moudle.base.MYBaseFragment
import com.dorronor.remotecontrol.moudle.dialog.ProgressDialog
import com.dorronor.remotecontrol.moudle.fan.FanFragment
import com.dorronor.remotecontrol.moudle.home.HomeFragment
import com.dorronor.remotecontrol.moudle.tv.TVFragment
import com.lzj.sidebar.SideBarSortView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class ChooseChannelFragment : MYBaseFragment<FragmentChooseChannelBinding, ChooseChannelViewModel>() {

    /**
     * Built on the first locked tap and reused for later ones; released in both onPause and
     * onDestroy.
     */
    var rewardAd: RewardAdHelper? = null
    /**
     * onReward sets this and the close callback reads it and then resets it, so an ad closed
     * without a reward opens nothing.
     */
    var rewardGranted = false

    /** The last reward-locked tap (type, item, jump type): the one ad callback opens this one. */
    private var rewardRequest: Triple<Int, AirBean, Int>? = null

    /**
     * 进度弹窗
     */
    var progressDialog: ProgressDialog? = null

    override fun shouldInterceptBack(): Boolean {
        return false
    }

    /**
     * The view model takes the fragment arguments as its Bundle and requires both list extras, so
     * this screen must be opened through start.
     */
    private val chooseChannelViewModel: ChooseChannelViewModel by viewModel { parametersOf(arguments) }

    override fun getViewModel(): ChooseChannelViewModel = chooseChannelViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        QMUIStatusBarHelper.translucent(requireActivity())
        QMUIStatusBarHelper.setStatusBarLightMode(requireActivity())
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        // -1 is outside RecyclerView's scroll states and means there is no user scroll, so
        // onScrolled ignores callbacks that come without a state change, such as the one from the
        // first layout.
        scrollState = -1
        // The interstitial is shown only when its remote switch is on.
        if (FeatureSwitch.isEnabled("in_select_brand_insert")) {
            InterstitialAdHelper.showInterstitial(requireActivity(), this)
        }
        mViewBinding.recyclerView.adapter =
            object : CommonAdapter<AirBean>(
                7,
                diffCallback = ListHelper.getSimpleItemCallback(),
                itemClickListener = ChannelClickListener(this),
            ) {
                override fun getLayoutId(): Int {
                    return R.layout.item_channel
                }
            }.apply {
                submitList(viewModel.channelList)
            }
        mViewBinding.recyclerViewHot.adapter = object : CommonAdapter<AirBean>(
            7,
            diffCallback = ListHelper.getSimpleItemCallback(),
            itemClickListener = HotChannelClickListener(this)
        ) {
            override fun getLayoutId(): Int {
                return R.layout.item_hot_channel
            }
        }.apply {
            submitList(viewModel.hotChannelList)
        }
        mViewBinding.sidebar.setSideBarLayout(SideBarListener(this))
        mViewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                scrollState = newState
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (scrollState == -1) {
                    return
                }
                val layoutManager = recyclerView.layoutManager
                // Any layout manager that is not linear falls back to row 0.
                val position =
                    if (layoutManager is LinearLayoutManager) {
                        layoutManager.findFirstVisibleItemPosition()
                    } else {
                        0
                    }
                val sidebar = mViewBinding.sidebar
                // The first visible row's nameWord is matched against SideBarSortView.letters to
                // pick the sidebar highlight.
                val nameWord = viewModel.channelList[position].nameWord
                // 侧边栏高亮当前第一个可见条目的首字母
                if (sidebar.y != null) {
                    val sortView = sidebar.sortView
                    // Every letter is checked, but the view redraws only when a match differs from
                    // the current selection. For example, if the first row is "C" and the
                    // selection is on "B", selectIndex moves to C's index and the view invalidates
                    // once.
                    for (index in SideBarSortView.letters.indices) {
                        if (SideBarSortView.letters[index] == nameWord && sortView.selectIndex != index) {
                            sortView.selectIndex = index
                            sortView.invalidate()
                        }
                    }
                }
                // Once the scroll settles to idle, the state goes back to -1, so later scroll
                // callbacks are ignored again until the next drag.
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    //拖动状态结束，设置为枚举值外
                    scrollState = -1
                }
            }
        })
    }

    var scrollState = -1

    /*
      根据类型打开对应的遥控页面
    */
    fun openPage(type: Int, item: AirBean) {
        // Types 1 to 4 are passed to navigateByType unchanged. Type 0, and any value not listed,
        // opens nothing.
        when (type) {
            BASE_INDEX + 1 -> navigateByType(this, BASE_INDEX + 1, item)
            BASE_INDEX + 2 -> navigateByType(this, BASE_INDEX + 2, item)
            BASE_INDEX + 3 -> navigateByType(this, BASE_INDEX + 3, item)
            BASE_INDEX + 4 -> navigateByType(this, BASE_INDEX + 4, item)
            BASE_INDEX + 0 -> Unit
        }
    }

    companion object {
        const val BASE_INDEX = 0

        /*
         根据类型跳转到对应的页面
        */
        fun navigateByType(fragment: ChooseChannelFragment, index: Int, item: AirBean) {
            // Each branch passes the item's airName and sets the dialog flag to true. Type 1 opens
            // the air page, types 2 and 3 both open the TV page, and type 4 opens the fan page.
            when (index) {
                BASE_INDEX + 0 -> Unit
                BASE_INDEX + 1 -> {
                    IntentBuilder(fragment).put("intent_channel_name", item.airName + "")
                        .put("intent_dialog_show", true).start(AirFragment::class.java)
                }

                BASE_INDEX + 2 -> {
                    IntentBuilder(fragment).put("intent_channel_name", item.airName + "")
                        .put("intent_dialog_show", true).start(TVFragment::class.java)
                }

                BASE_INDEX + 3 -> {
                    IntentBuilder(fragment).put("intent_channel_name", item.airName + "")
                        .put("intent_dialog_show", true).start(TVFragment::class.java)
                }

                BASE_INDEX + 4 -> {
                    IntentBuilder(fragment).put("intent_channel_name", item.airName + "")
                        .put("intent_dialog_show", true).start(FanFragment::class.java)
                }
            }
        }

        /**
         * This packs the extras under the keys ChooseChannelViewModel reads. Both lists must be
         * non-null, because the view model dereferences them with !!.
         */
        fun start(any: HomeFragment, channelData: List<AirBean>?, hotData: List<AirBean>?, channelNum: Int?) {
            IntentBuilder(any).put("intent_channel_data", channelData)
                .put("intent_hot_data", hotData)
                .put("intent_channel_num", channelNum).start(ChooseChannelFragment::class.java)
        }
    }

    /**
     * Stores the request, shows a loading dialog, builds the ad helper once, and then asks it to
     * load. jumpType 1 replays the tap through openPage and 2 through navigateByType.
     */
    fun showRewardAd(type: Int, item: AirBean, jumpType: Int) {
        rewardRequest = Triple(type, item, jumpType)
        // One dialog instance is kept and shown again on every locked tap.
        if (progressDialog == null) {
            ProgressDialog.newInstance("").let {
                progressDialog = it
            }
        }
        progressDialog?.setTimeOut(55)?.setShowLoad(true)?.show(childFragmentManager)
        // The callback is created once but reads rewardRequest when the ad closes, so it always
        // acts on the latest tap.
        if (rewardAd == null) {
            rewardAd = RewardAdHelper(
                requireActivity(),
                this,
                object : RewardVideoCallback() {
                    override fun onReward(entity: ATAdInfo?) {
                        rewardGranted = true
                    }

                    override fun onRewardedVideoAdClosed(entity: ATAdInfo?) {
                        progressDialog?.dismissAllowingStateLoss()
                        val (type, item, jumpType) = rewardRequest!!
                        if (rewardGranted) {
                            // Clearing the flag in place means later taps on this item skip the ad
                            // while this list is alive.
                            item.isShowReward = false
                            if (jumpType == 1) {
                                openPage(type, item)
                            } else if (jumpType == 2) {
                                navigateByType(this@ChooseChannelFragment, type, item)
                            }
                        }
                        // The flag is reset whether or not a page opened, so the next ad starts
                        // ungranted.
                        rewardGranted = false

                    }

                    override fun onRewardedVideoAdPlayStart(entity: ATAdInfo?) {
                        // The loading dialog is hidden as soon as playback starts, in case the
                        // load listener has not dismissed it.
                        if (progressDialog!!.isVisible) {
                            progressDialog!!.dismissAllowingStateLoss()
                        }
                    }
                })
        }
        // A load is requested on every locked tap. Success dismisses the dialog, but failure only
        // shows a toast, so the dialog stays up until it times out or playback starts.
        rewardAd!!.loadAd(object : ATRewardVideoAutoLoadListener {
            override fun onRewardVideoAutoLoaded(placementId: String) {
                progressDialog?.dismissAllowingStateLoss()
                Toast.makeText(activity, "视频加载成功", Toast.LENGTH_SHORT).show()
            }

            override fun onRewardVideoAutoLoadFail(placementId: String, error: AdError) {
                Toast.makeText(activity, "加载有点慢，请稍后...", Toast.LENGTH_SHORT).show()
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        rewardAd?.release()
    }

    override fun onPause() {
        super.onPause()
        rewardAd?.release()
    }
}
