/*
 * A FrameLayout that plays a story's chapters as one Media3 playlist, fetching the story by id
 * when none is set and moving between chapters by button or when a chapter ends. Assigning story
 * resets the index to 0, updates the labels and hands every chapter's stream URL to PlayerHolder,
 * so playlist positions match chapter indexes. play() called before any story exists is deferred
 * through onDataReady until getStory delivers one. Moving forward runs paid checks, auto-buy or a
 * pay dialog for chapters that fail checkIsValid, and each chapter change calls saveReadHistory.
 */
package com.xt.reader.qz.ui.main.player

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerControlView
import app.binding.VideoPlayerBinding
import com.belrimex.library.databinding.subOnIoThread
import com.belrimex.library.utils.toast
import com.xt.reader.jz.R
import com.xt.reader.qz.App
import com.xt.reader.qz.common.Api
import com.xt.reader.qz.common.SPStorage
import com.xt.reader.qz.common.buildRequestBody
import com.xt.reader.qz.models.Story
import com.xt.reader.qz.models.checkPaidStatus
import com.xt.reader.qz.models.pay
import com.xt.reader.qz.viewModels.BookDetailViewModel

class PlayerView : FrameLayout, View.OnClickListener, PlayerController {

    /**
     * Both helpers call the callback at once, on the caller's thread, with the value unchanged.
     */
    companion object {
        /** PlayerEventDispatcher's case 0: hands the reply on. */
        @JvmStatic
        fun onSaveHistoryNext(value: Any?, callback: (Any?) -> Unit) = callback(value)

        /** PlayerViewAction's case 0: hands the reply on. */
        @JvmStatic
        fun onStoryNext(value: Any?, callback: (Any?) -> Unit) = callback(value)
    }

    val vm: BookDetailViewModel by lazy { BookDetailViewModel() }
    var binding: VideoPlayerBinding? = null
    /**
     * Built on first use. When playWhenReady changes because a media item ended, the view advances
     * through moveToNext, so automatic advance gets the same lock and paid checks as the next
     * button.
     */
    val playerHolder: PlayerHolder by lazy {
        PlayerHolder(context, object : Player.Listener {
            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                if (reason == Player.PLAY_WHEN_READY_CHANGE_REASON_END_OF_MEDIA_ITEM) {
                    moveToNext()
                }
            }
        })
    }
    /**
     * field is assigned before currentPlayIndex is reset so that index setter sees a non-null
     * story and shows chapter 1. Assigning null keeps the media already loaded in the holder.
     */
    var story: Story? = null
        set(value) {
            field = value
            value?.apply {
                currentPlayIndex = 0
                binding?.qualityText?.text = storyName
                binding?.setMuted(bookrackId > 0)

                setPlayUrl()
            }

        }
    var fullScreenMode = false

    /**
     * The label is one-based, so index 0 shows 1 and index 3 shows 4. Without a story the label is
     * left unchanged.
     */
    var currentPlayIndex = 0
        set(value) {
            field = value
            if (story != null) {
                binding?.durationText?.text =
                    resources.getString(R.string.chapterIndex, value + 1)
            }
        }
    /**
     * Set by play() when no story exists yet and run by getStory after each successful load, which
     * by then has already assigned story and loaded its media.
     */
    var onDataReady: (() -> Unit)? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    /**
     * fullScreenMode is stored before initView so that setPlaying receives it.
     */
    constructor(context: Context, fullScreenMode: Boolean) : super(context) {
        this.fullScreenMode = fullScreenMode
        initView()
    }

    /**
     * With no story, starting is deferred to onDataReady. If the player was released, the media is
     * set again and replayed. If it is ready, playback only resumes and returns without saving
     * history. Any other state replays and saves history.
     */
    @SuppressLint("UnsafeOptInUsageError")
    override fun play() {
        if (story == null) {
            onDataReady = {
                playerHolder.replay()
                saveReadHistory()
            }
        } else {
            val player = playerHolder.player
            if (player != null && player.isReleased) {
                setPlayUrl()
            } else if (playerHolder.playbackState == ExoPlayer.STATE_READY) {
                playerHolder.play()
                return
            }
            playerHolder.replay()
            saveReadHistory()
        }
    }

    /**
     * A ready player is paused so its position is kept. In any other state, for example still
     * buffering, it is stopped instead.
     */
    override fun pause() {
        if (playerHolder.playbackState == ExoPlayer.STATE_READY) {
            playerHolder.pause()
        } else {
            playerHolder.stop()
        }
    }

    override fun refreshUI() {

    }

    override fun setPlayerStory(story: Story) {
        this.story = story
    }

    override fun setPlayerChapter(chapter: Story.Chapter) {

    }

    private fun collect() {
        story?.apply {
            // A bookrackId of 0 or less means not collected. The callbacks set 1 or -1 so the next
            // click toggles the other way.
            if (bookrackId <= 0) {
                // The callback writes to the view's story at the time the reply arrives, not to
                // the receiver captured here.
                vm.addStoryToBookRack(id.toString()) {
                    this@PlayerView.story?.bookrackId = 1
                    binding?.setMuted(true)
                }
            } else {
                vm.delSingleStoryFromBookRack(id.toString()) {
                    this@PlayerView.story?.bookrackId = -1
                    binding?.setMuted(false)
                }
            }
        }
    }

    /**
     * Index 0 is never recorded, so the first chapter does not produce a history entry.
     * currentPlayIndex must be a valid index into chatalogs. The reply and any error are
     * discarded.
     */
    fun saveReadHistory() {
        if (currentPlayIndex > 0 && story != null) {
            val chapter = story!!.chatalogs[currentPlayIndex]
            Api.getInstance().saveReadHistory(
                buildRequestBody(
                    hashMapOf(
                        "id" to chapter.id.toString(),
                        "storyId" to chapter.storyId.toString()
                    )
                )
            ).subOnIoThread()
                .subscribe(
                    {
                    }, {
                        // failures are ignored
                    }
                )
        }
    }


    @SuppressLint("UnsafeOptInUsageError")
    fun initView() {
        // The layout is inflated and attached to this view only once, even if initView runs again.
        if (binding == null) {
            val view =
                DataBindingUtil.inflate<VideoPlayerBinding>(
                    LayoutInflater.from(context),
                    R.layout.view_player,
                    this,
                    true
                )
            binding = view
        }
        binding?.apply {
            setClickListener(this@PlayerView)
            setFullscreen(false)
            setControlsVisible(true)
            setPlaying(fullScreenMode)
            playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            // The two controls are shown in opposite states: the binding's controls show when the
            // Media3 controller is gone, and hide when it is visible.
            playerView.setControllerVisibilityListener(androidx.media3.ui.PlayerView.ControllerVisibilityListener { visibility ->
                setControlsVisible(visibility == View.GONE)
            })
            playerView.setControllerAutoShow(false)
            playerView.setShowBuffering(androidx.media3.ui.PlayerView.SHOW_BUFFERING_WHEN_PLAYING)
            // the controller's previous/next buttons are private, so they are reached by reflection
            val playerController: PlayerControlView =
                (binding!!.playerView::class.java.getDeclaredField("controller").apply {
                    isAccessible = true
                }.get(binding!!.playerView) as PlayerControlView?)!!

            // Previous steps back one chapter while the index is above 0. It plays that chapter
            // directly, without the lock or paid checks that moveToNext applies.
            playerController::class.java.getDeclaredField("previousButton").apply {
                isAccessible = true
            }.get(playerController).let {
                (it as ImageView).setOnClickListener {
                    if (story != null && currentPlayIndex > 0) {
                        playerHolder.playWithIndex(--currentPlayIndex)
                        saveReadHistory()
                    }
                }
            }

            playerController::class.java.getDeclaredField("nextButton").apply {
                isAccessible = true
            }.get(playerController).let {
                (it as ImageView).setOnClickListener {
                    moveToNext()
                }
            }
        }


    }

    /**
     * Guards moveToNext against overlapping calls, such as an end-of-item event and a next click
     * arriving while a paid check is pending. Each branch clears it, some only inside async
     * callbacks.
     */
    var moveNextLock = false

    fun moveToNext() {
        if (moveNextLock) return
        moveNextLock = true
        val story = this.story
        // The last chapter is size - 1. With 5 chapters and index 4, the check 4 < 4 fails and
        // nothing plays, so the lock is cleared at the end.
        if (story != null && currentPlayIndex < story.chatalogs.size - 1) {
            val nextIndex = currentPlayIndex + 1
            val chapter = story.chatalogs[nextIndex]
            if (chapter.checkIsValid()) {
                playerHolder.playWithIndex(++currentPlayIndex)
                saveReadHistory()
                moveNextLock = false
            } else {
                // locked chapter: buy it automatically or ask the user before playing
                chapter.checkPaidStatus { paid ->
                    if (paid) {
                        playerHolder.playWithIndex(++currentPlayIndex)
                        saveReadHistory()
                    } else {
                        if (SPStorage.isEnableAutoBuy) {
                            chapter.pay { payed ->
                                if (payed) {
                                    // The chapter is marked paid so later checkIsValid checks can
                                    // pass without asking again.
                                    story.chatalogs[nextIndex].isPaid = true
                                    playerHolder.playWithIndex(++currentPlayIndex)
                                    saveReadHistory()
                                } else {
                                    PayChapterDialog.show(
                                        App.currentActivity.supportFragmentManager,
                                        chapter
                                    ) {
                                        story.chatalogs[nextIndex].isPaid = true
                                        playerHolder.playWithIndex(++currentPlayIndex)
                                        saveReadHistory()
                                    }
                                }
                                // The lock is cleared once the pay reply arrives. The dialog's
                                // callback may run later, after the lock is already free.
                                moveNextLock = false
                            }
                            // Returning here skips the unlock below, because the auto-buy path
                            // clears the lock in its own pay callback.
                            return@checkPaidStatus
                        } else {
                            PayChapterDialog.show(App.currentActivity.supportFragmentManager, chapter) {
                                story.chatalogs[nextIndex].isPaid = true
                                playerHolder.playWithIndex(++currentPlayIndex)
                                saveReadHistory()
                            }
                        }

                    }
                    moveNextLock = false
                }
            }

        } else {
            moveNextLock = false
        }
    }

    /**
     * One MediaItem is built per chapter, in catalog order, so playWithIndex(i) plays
     * chatalogs[i].
     */
    private fun setPlayUrl() {
        story?.apply {
            binding?.apply {
                playerHolder.bindingView(playerView)
                playerHolder.setMedia(chatalogs.map {
                    MediaItem.fromUri(it.streamUrl)
                })
            }
        }
    }

    /**
     * Does nothing if a story is already set. During the request the view shows its
     * fullscreen/loading state with controls hidden, and both success and failure restore it. A
     * reply with code 0 assigns story, whose setter loads the media, and then runs onDataReady.
     * Any other code shows the server message.
     */
    fun getStory(storyId: Int) {
        if (story != null) return
        binding?.let { binding ->
            binding.setFullscreen(true)
            binding.setControlsVisible(false)
            Api.getInstance()
                .getStoryInfo(buildRequestBody(hashMapOf("id" to storyId.toString())))
                .subOnIoThread()
                .subscribe({
                    if (it.code == 0) {
                        story = it.data
                        onDataReady?.invoke()
                    } else {
                        toast(it.message)
                    }
                    binding.setFullscreen(false)
                    binding.setControlsVisible(true)
                }, {
                    toast(App.app.getString(R.string.connectFailed))
                    binding.setFullscreen(false)
                    binding.setControlsVisible(true)
                })

        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_collect -> {
                collect()
            }
            // Playback pauses before the detail screen opens. That screen starts at the story's
            // curChapterIndex while the index is 0 or less, otherwise at the current chapter. The
            // index it returns is played here and saved to history.
            R.id.btn_menu -> {
                story?.let {
                    pause()
                    DetailPlayerViewActivity.start(
                        App.currentActivity,
                        it.id,
                        it,
                        true,
                        if (currentPlayIndex <= 0) it.curChapterIndex else currentPlayIndex
                    ) { index ->
                        currentPlayIndex = index
                        playerHolder.playWithIndex(index)
                        saveReadHistory()
                    }
                }
            }
        }
    }

    /**
     * Playback resources are freed through the holder. play() checks isReleased and rebuilds the
     * media if the player has been released.
     */
    override fun release() {
        playerHolder.release()
    }
}
