/*
 * Shows one chapter's video in a layout inflated from VideoPlayerBinding and drives it through a
 * lazily built PlayerHolder. setChapter stores the chapter, updates its label and binds the stream
 * URL to the player view. The PlayerController calls then resume, replay, stop or release the
 * player depending on its state. Clicks and the end of a media item go to
 * PlayerHostViewController, and every call to it is null-safe, so those actions do nothing until a
 * host is set.
 */
package com.xt.reader.qz.ui.main.player

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import app.binding.VideoPlayerBinding
import com.xt.reader.jz.R
import com.xt.reader.qz.App
import com.xt.reader.qz.models.Story
import com.xt.reader.qz.models.Story.Chapter

@SuppressLint("UnsafeOptInUsageError")
class DetailPlayerView : FrameLayout, View.OnClickListener, PlayerController {
    /**
     * initView is public, so it checks this for null to keep a second call from inflating another
     * copy of the layout.
     */
    private var binding: VideoPlayerBinding? = null

    var playerHostViewController: PlayerHostViewController? = null
    private var chapter: Chapter? = null

    /**
     * Created on first access. The listener reacts only when play-when-ready changed because a
     * media item ended, and then moves the host to the next chapter. Any other reason, such as the
     * user pausing, is ignored.
     */
    private val playerHolder by lazy {
        PlayerHolder(context,
            object : Player.Listener {
                override fun onPlayWhenReadyChanged(
                    playWhenReady: Boolean,
                    reason: Int,
                ) {
                    if (reason == Player.PLAY_WHEN_READY_CHANGE_REASON_END_OF_MEDIA_ITEM) {
                        playerHostViewController?.moveToNext()
                    }
                }
            })
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initView()
    }

    /**
     * Does nothing until both a chapter and the binding exist. It runs again for each setChapter
     * call and after the player was released.
     */
    private fun setPlayUrl() {
        chapter?.let { chapter ->
            binding?.let { binding ->
                playerHolder.bindingView(binding.playerView)
                val mediaItem = MediaItem.fromUri(chapter.streamUrl)
                playerHolder.setMedia(mediaItem)
            }
        }
    }

    fun getChapter(): Chapter? {
        return chapter
    }

    /**
     * Runs from every constructor and starts with the controls hidden and not fullscreen. The
     * visibility listener keeps that flag in step with the player view's controller, and only GONE
     * counts as hidden.
     */
    fun initView() {
        if (binding == null) {
            binding = VideoPlayerBinding.inflate(LayoutInflater.from(context), this, true)
        }
        binding?.run {
            setClickListener(this@DetailPlayerView)
            setFullscreen(false)
            setControlsVisible(false)
            setPlaying(true)
            playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            playerView.setControllerVisibilityListener(PlayerView.ControllerVisibilityListener {
                setControlsVisible(it != View.GONE)
            })
            playerView.controllerAutoShow = false
            playerView.setShowBuffering(PlayerView.SHOW_BUFFERING_WHEN_PLAYING)
            playerView.setShowNextButton(false)
            playerView.setShowPreviousButton(false)
            refreshUI()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_menu -> {
                playerHostViewController?.showMenu()
            }

            R.id.btn_back -> {
                playerHostViewController?.finishActivity()
                release()
            }

            R.id.btn_collect -> {
                playerHostViewController?.run {
                    collect {
                        refreshUI()
                    }
                }
            }
        }
    }

    /**
     * A READY player is paused. In any other state it is stopped instead, so a later play() goes
     * through replay rather than a plain resume.
     */
    override fun pause() {
        if (playerHolder.playbackState == Player.STATE_READY)
            playerHolder.pause()
        else playerHolder.stop()
    }

    /**
     * Does nothing without a chapter. A released player gets its view and URL again before
     * replaying, a READY player just resumes, and any other state replays. Read history is saved
     * only on the two replay paths, so resuming a paused chapter does not record it again.
     */
    override fun play() {
        chapter?.let { chapter ->
            if (playerHolder.player?.isReleased == true) {
                setPlayUrl()
                playerHolder.replay()
                playerHostViewController?.saveReadHistory(chapter)
            } else {
                if (playerHolder.playbackState == Player.STATE_READY) {
                    playerHolder.play()
                } else {
                    playerHolder.replay()
                    playerHostViewController?.saveReadHistory(chapter)
                }
            }
        }
    }

    override fun refreshUI() {
        binding?.run {
            setMuted(playerHostViewController?.isCollect())
            setTitle(playerHostViewController?.videoName())
        }
    }

    override fun release() {
        playerHolder.release()
    }

    override fun setPlayerStory(story: Story) {
    }

    override fun setPlayerChapter(chapter: Chapter) {
        setChapter(chapter)
    }


    /**
     * A null value shows the label for index 0 plus one and leaves the player's media as it was.
     */
    fun setChapter(
        value: Chapter?,
    ) {
        chapter = value
        binding?.qualityText?.let {
            // Chapter numbers are shown 1-based
            it.text =
                App.currentActivity.getString(R.string.chapterIndex, (value?.index ?: 0) + 1)
        }
        setPlayUrl()
    }
}
