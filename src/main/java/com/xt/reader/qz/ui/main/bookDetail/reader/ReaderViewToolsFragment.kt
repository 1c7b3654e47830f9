/*
 * Drives the reader's overlay tool panel: navigation buttons, a chapter seek bar, a day/night
 * toggle, an expandable settings panel and an add/remove shelf button. Most presses are forwarded
 * to the owner through Listener. Shelf changes go through BookDetailViewModel and then broadcast a
 * refresh tag. The owner must assign story and seekChangeChapterProgressMax before the view is
 * created, because initView reads them. Night mode changes travel through the
 * "OnNightModel_Switch" tag, which this fragment both sends and receives.
 */
package com.xt.reader.qz.ui.main.bookDetail.reader

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.binding.SeekBarPanelBinding
import com.drake.channel.receiveTag
import com.drake.channel.sendTag
import com.drake.statusbar.darkMode
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.statusPadding
import com.belrimex.library.base.BaseFragment
import com.belrimex.library.utils.onClick
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import com.xt.reader.jz.R
import com.xt.reader.qz.App
import com.xt.reader.qz.common.SPStorage
import com.xt.reader.qz.models.Story
import com.xt.reader.qz.viewModels.BookDetailViewModel

class ReaderViewToolsFragment : BaseFragment<SeekBarPanelBinding>() {

    /**
     * Must be set before initView, which reads bookrackId and storyName. A bookrackId above 0
     * means the story is on the shelf.
     */
    lateinit var story: Story

    lateinit var vm: BookDetailViewModel

    var listener: Listener? = null

    var chapters: List<Story.Chapter> = mutableListOf()

    /**
     * Upper bound of the chapter seek bar. It is applied only once in initView, so changing it
     * later does not resize the bar.
     */
    var seekChangeChapterProgressMax = 0.0f

    /** The chapter being read; the chapter seek bar (1-based) follows it. */
    var curChapterIndex = 0
        set(value) {
            field = value
            // Skipped while there is no view, and initView does not apply it, so a value set
            // before creation never reaches the bar.
            if (view != null) binding.seekBar.setProgress(value + 1f)
        }

    /**
     * Created once on first use and added as a child fragment in onActivityCreated. Its setting
     * changes are passed straight to the listener.
     */
    private val readerViewSettings by lazy {
        ReaderViewSettings().apply {
            onSettingChange = {
                listener?.onSettingChanged()
            }
        }
    }

    var animation: ValueAnimator? = null

    private fun initReaderViewSettingsAnim() {
        // start() grows the settings frame toward reader_view_settings_height and reverse() plays
        // it back. Each frame writes the animated value into the frame's layout height.
        animation = ValueAnimator.ofInt(resources.getDimensionPixelSize(R.dimen.reader_view_settings_height))?.also { animation ->
            animation.addUpdateListener {
                val layoutParams = binding.frame.layoutParams
                layoutParams.height = it.animatedValue as Int
                binding.frame.layoutParams = layoutParams
            }
        }
    }

    /**
     * Picks one of four icons. binding.visible chooses the already-added pair over the add pair,
     * and binding.checked chooses night over day within it. Both flags must be set first, or the
     * !! throws.
     */
    private fun setAddToBookShelfBtnImg() {
        binding.setProgressValue(if (binding.visible!!) {
            if (binding.checked!!) R.mipmap.icon_already_added_night else R.mipmap.icon_already_added_day
        } else {
            if (binding.checked!!) R.mipmap.icon_add_to_book_night else R.mipmap.icon_add_to_book_day
        })
    }

    /**
     * The bar runs from 1 to progressMax, and the indicator shows the current chapter number
     * through the library's PROGRESS placeholder.
     */
    private fun setChapterSeek(progressMax: Float) {
        binding.seekBar.setMax(progressMax)
        binding.seekBar.setMin(1f)
        binding.seekBar.setIndicatorTextFormat("第\${PROGRESS}章")

    }

    private val seekChangeListener = object : OnSeekChangeListener {
        override fun onSeeking(seekParams: SeekParams) {

        }

        override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {

        }

        // Only the end of a drag is reported, and the 1-based position is turned back into a
        // 0-based index, so position 1 sends 0.
        override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
            listener?.onSeekChapterIndexChange(seekBar?.progress!! - 1)
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_read_tools
    }

    /**
     * An open settings panel is collapsed first. The fragment is then hidden, not removed.
     */
    override fun hide() {
        if (binding.selected!!) showReaderViewSettings(false)
        requireFragmentManager().beginTransaction().hide(this).commit()
    }

    override fun initView() {
        binding.contentLayout.statusPadding()

        binding.setClickListener(this)
        binding.setLocked(false)

        binding.setProgressValue(0) // 这一步是初始化
        // 占位以拦截底层控件的点击事件
        binding.root.onClick { }
        // Adds the navigation bar height to the bottom padding so the buttons sit above that bar.
        binding.bottomBar.apply {
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                paddingBottom + context.getNavigationBarHeight()
            )
        }

        vm = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(App.app)
        ).get(BookDetailViewModel::class.java)

        // The overlay shows shelf membership, on when bookrackId is positive.
        binding.setOverlayVisible(story.bookrackId > 0)
        binding.setSubtitle(story.storyName)

        setChapterSeek(seekChangeChapterProgressMax)

        binding.seekBar.setOnSeekChangeListener(seekChangeListener)

        switchDayOrNight()

        setAddToBookShelfBtnImg()

        initReaderViewSettingsAnim()

        // Any sender of this tag, including btn_dayMode below, runs this block. It syncs the
        // switch, the child settings theme, the listener and the status bar with the stored night
        // flag.
        receiveTag("OnNightModel_Switch") {
            binding.setSwitchOn(SPStorage.isNight)
            readerViewSettings.switchTheme()
            listener?.onSettingChanged()

            // 设置阅读页面白天/黑夜模式
            requireActivity().darkMode(!SPStorage.isNight)
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // 将readerViewSettings添加到本页面
        childFragmentManager.beginTransaction()
            .add(R.id.frame_readerSettings, readerViewSettings)
            .commit()
    }

    override fun onClick2(v: View?) {
        // Most buttons only forward to the listener. When no listener is set, those presses do
        // nothing.
        when (v?.id) {
            R.id.btn_back -> listener?.onBackPressed()

            R.id.btn_directories -> listener?.onOpenDirectory()

            R.id.btn_dayMode -> {
                SPStorage.isNight = !SPStorage.isNight
                // Switching to night halves the stored brightness, so 80 becomes 40. Switching
                // back to day doubles it again.
                if (SPStorage.isNight) SPStorage.light = SPStorage.light / 2
                else SPStorage.light = SPStorage.light * 2
                // The receiver registered in initView then updates this panel.
                sendTag("OnNightModel_Switch")
            }

            R.id.btn_ShowReaderViewSettings -> showReaderViewSettings(!binding.selected!!)

            R.id.btn_dismiss -> {
                // The panel hides itself before notifying the listener.
                hide()
                listener?.onDismiss()
            }

            R.id.btn_watchAd -> {
                listener?.onWatchAd()
            }

            R.id.btn_lastChapter -> listener?.onGotoLastChapter()

            R.id.btn_nextChapter -> listener?.onGotoNextChapter()

            R.id.btn_addToBookshelf -> {
                // A bookrackId of 0 or less (not on the shelf) adds the story; a positive one removes
                // it. After the call it is set to 1 or -1 to match.
                if (story.bookrackId <= 0) {
                    // The callback runs once the request completes. It clears loading, marks the
                    // story as shelved, refreshes the overlay and icon, and broadcasts
                    // bookDetail_refresh.
                    vm.addStoryToBookRack(story.id.toString()) {
                        dismissLoading()
                        story.bookrackId = 1
                        binding.setOverlayVisible(true)
                        setAddToBookShelfBtnImg()
                        sendTag("bookDetail_refresh")
                    }
                } else {
                    // Mirrors the add branch, setting bookrackId to -1 so the next press adds the
                    // story again.
                    vm.delSingleStoryFromBookRack(story.id.toString()) {
                        dismissLoading()
                        story.bookrackId = -1
                        binding.setOverlayVisible(false)
                        setAddToBookShelfBtnImg()
                        sendTag("bookDetail_refresh")
                    }
                }
            }
        }
    }

    fun showReaderViewSettings(isShow: Boolean) {
        // The locked flag follows the panel state. If initView has not yet built the animation,
        // nothing animates.
        binding.setLocked(isShow)
        if (isShow)
            animation?.start()
        else
            animation?.reverse()
    }

    /**
     * Sets the mode switch and its label from the stored night flag. initView calls it once at
     * setup.
     */
    fun switchDayOrNight() {
        val textView = binding.valueText
        if (SPStorage.isNight) {
            binding.setSwitchOn(true)
            textView.text = getString(R.string.nightMode)
        } else {
            textView.text = getString(R.string.dayMode)
            binding.setSwitchOn(false)
        }
    }

    /**
     * Callbacks to the panel's owner. onSeekChapterIndexChange receives a 0-based chapter index.
     */
    interface Listener {

        fun onOpenDirectory()

        fun onBackPressed()

        fun onDismiss()

        fun onSettingChanged()

        fun onWatchAd()

        fun onGotoLastChapter()

        fun onGotoNextChapter()

        fun onSeekChapterIndexChange(index:Int)

    }
}
