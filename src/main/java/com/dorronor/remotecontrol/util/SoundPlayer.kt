/*
 * Plays a short click sound from the app assets and vibrates briefly, each gated by a switch in
 * MyApplication, through one shared ExoPlayer and Vibrator.
 */
package com.dorronor.remotecontrol.util

import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Vibrator
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.dorronor.remotecontrol.MyApplication
import org.koin.java.KoinJavaComponent

object SoundPlayer {
    /**
     * Both are built when the object is first used, so Koin must already provide the Application
     * by then.
     */
    private val vibrator = KoinJavaComponent.inject<Application>(Application::class.java).value
        .getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    private val player = ExoPlayer.Builder(KoinJavaComponent.inject<Application>(Application::class.java).value).build()

    fun playClickSound() {

        // A null switch value returns early, just like false.
        if (MyApplication.isSoundOn.get() ?: return) {
            val uri =
                Uri.parse("file:///android_asset/click_audio.mp3")

            val mediaItem: MediaItem = MediaItem.fromUri(uri)
            // Each call sets and prepares the item again, so repeated clicks restart the sound
            // from its start.
            player.setMediaItem(mediaItem)
            player.prepare()
            player.repeatMode = Player.REPEAT_MODE_OFF
            player.play()
        }
    }

    fun stopPlayback() {
        player.pause()
        player.clearMediaItems()
    }

    fun vibrate() {
        if (MyApplication.isVibrateOn.get() ?: return) {
            // Vibrates for 100 ms, only while isVibrateOn is true.
            vibrator.vibrate(100)
        }
    }
}
