/*
 * Wraps one ExoPlayer that is built again each time a PlayerView is bound, and passes playback
 * commands on to it. bindingView must run first: until then player is null, so every command is
 * skipped by its safe call. Each player starts paused, repeats its current item and pauses at the
 * end of items. Its tracks go through one shared selector that sets a minimum video size of 1080
 * by 1920.
 */
package com.xt.reader.qz.ui.main.player

import android.annotation.SuppressLint
import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector

@SuppressLint("UnsafeOptInUsageError")
class PlayerHolder(private val context: Context, private val listener: Player.Listener) {

    var player: ExoPlayer? = null

    /**
     * Lazy and held by the holder, so every rebuilt player reuses this one selector and its size
     * parameters.
     */
    private val trackSelector: DefaultTrackSelector by lazy {
        DefaultTrackSelector(context).apply {
            setParameters(
                DefaultTrackSelector.Parameters.Builder(this@PlayerHolder.context).setMinVideoSize(1080, 1920).build()
            )
        }
    }

    private fun builder() {
        // Releases the previous player before replacing it, so binding a second view does not
        // leave the old instance running.
        player?.release()
        player = ExoPlayer.Builder(context)
            .setPauseAtEndOfMediaItems(true)
            .setTrackSelector(trackSelector)
            .build()
            .apply {
                addListener(listener)
                playWhenReady = false
                repeatMode = Player.REPEAT_MODE_ONE
            }
    }

    fun bindingView(view: androidx.media3.ui.PlayerView) {
        builder()
        view.player = player

    }

    /**
     * Gives 0 while no player exists, a value outside Player's state constants, which start at 1.
     */
    val playbackState: Int
        get() = player?.playbackState ?: 0

    fun pause() {
        player?.pause()
    }

    fun play() {
        player?.play()
    }

    /**
     * Moves to the start of the item at index, then prepares and plays, so this works from the
     * idle state too.
     */
    fun playWithIndex(index: Int) {
        player?.seekToDefaultPosition(index)
        player?.prepare()
        player?.play()
    }

    fun release() {
        player?.release()
    }

    fun replay() {
        player?.prepare()
        player?.play()
    }

    fun setMedia(media: MediaItem) {
        player?.setMediaItem(media)
        player?.prepare()
    }

    fun setMedia(medias: List<MediaItem>) {
        player?.setMediaItems(medias)
        player?.prepare()
    }

    fun stop() {
        player?.stop()
    }
}
