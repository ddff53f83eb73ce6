/*
 * Shared steps for the remote-screen tests: opening a remote page with the arguments the app
 * passes, tapping and then settling, answering the page's confirm dialog, and reading toasts and
 * stored history rows. It also checks whether a tap made the click sound and the vibration. The
 * IrEmitter shadow, named by test classes in @Config, makes the IR manager available and makes it
 * report an emitter.
 */
package com.dorronor.remotecontrol.remote

import android.content.Context
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ahzy.base.util.FragmentContainerActivity
import com.dorronor.remotecontrol.Pages
import com.dorronor.remotecontrol.db.HistoryDataBase
import com.dorronor.remotecontrol.util.SoundPlayer
import com.google.android.exoplayer2.ExoPlayer
import com.rainy.dialog.CommonDialog
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVibrator

/** Steps of the remote-screen tests: the phone's IR emitter, the page, its dialogs, what it stored. */
internal object Remote {

    /** Opens a remote as the chooser (dialog = true) or the history list (false) opens it. */
    fun <F : Fragment> open(clazz: Class<F>, name: String?, dialog: Boolean): F = Pages.open(clazz, Bundle().apply {
        // A null name leaves the key out of the arguments entirely.
        if (name != null) putString("intent_channel_name", name)
        putBoolean("intent_dialog_show", dialog)
    })

    /** The views under root that answer a tap, in layout order. */
    fun keys(root: View): List<View> = listOfNotNull(root.takeIf { it.hasOnClickListeners() }) +
        ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { keys(g.getChildAt(it)) } } ?: emptyList())

    /** The class of the page the given page started last. */
    fun started(page: Fragment): String? = shadowOf(page.requireActivity()).nextStartedActivity
        ?.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT_CLASS)

    /**
     * Idling after the click runs posted work, so toasts, dialogs and display changes are visible
     * to the next assertion.
     */
    fun tap(view: View) {
        view.performClick()
        Pages.idle()
    }

    /** The view of the dialog the page shows now, or null. */
    fun dialog(page: Fragment): View? = page.requireActivity().supportFragmentManager.fragments
        .filterIsInstance<CommonDialog>().lastOrNull { it.dialog?.isShowing == true }?.view

    /** Taps a button of the dialog shown now. */
    fun answer(page: Fragment, button: Int) = tap(requireNotNull(dialog(page)?.findViewById(button)) {
        "no dialog with ${page.resources.getResourceEntryName(button)} is shown"
    })

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    fun text(view: View) = (view as TextView).text.toString()

    /** History rows as (key, name, type), newest first. */
    fun rows() = HistoryDataBase.getInstance().historyDao().getPage(100, 0).map { Triple(it.key, it.name, it.type) }

    /**
     * Rows are written asynchronously, so this polls until at least count exist. rows() reads at
     * most 100 rows, so a count above 100 is never reached.
     */
    fun waitForRows(count: Int) = Pages.waitUntil("$count history row(s)") { rows().size >= count }

    /**
     * Reads SoundPlayer's private player field by reflection, so clicked() can inspect the queued
     * item and the play state.
     */
    private val player: ExoPlayer
        get() = SoundPlayer::class.java.getDeclaredField("player").apply { isAccessible = true }.get(null) as ExoPlayer

    /** Forgets the last click sound and vibration, so the next tap shows whether it makes them. */
    fun quiet() {
        // Both are cleared, so clicked() and vibrated() afterwards report only what the next tap
        // does.
        SoundPlayer.stopPlayback()
        ShadowVibrator.reset()
    }

    /** The click sound is loaded and playing. */
    fun clicked() = player.currentMediaItem?.localConfiguration?.uri.toString() ==
        "file:///android_asset/click_audio.mp3" && player.playWhenReady

    /** Milliseconds of the last vibration (0: none). */
    fun vibrated() = shadowOf(Pages.app.getSystemService(Vibrator::class.java)).milliseconds
}

/**
 * The phone has an infrared emitter (test classes name it in @Config(shadows)): Robolectric
 * publishes no IR service, so without this AppUtil finds no ConsumerIrManager, as on a phone without one.
 */
@Implements(ConsumerIrManager::class)
class IrEmitter {
    /**
     * A no-op constructor lets the manager be created with no system service behind it.
     */
    @Implementation
    fun __constructor__(context: Context) = Unit

    /**
     * Reports that an emitter is present, so the remote pages treat the phone as able to send IR.
     */
    @Implementation
    fun hasIrEmitter() = true
}
