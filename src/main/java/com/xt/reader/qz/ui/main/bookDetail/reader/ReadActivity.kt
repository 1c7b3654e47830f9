/*
 * Hosts the paged book reader. It takes a Story and a chapter index from its start intent, merges
 * chapter text cached in the database, fetches the chosen chapter through ReaderViewModel and,
 * once the reader view is laid out, builds a BookPageFactory and opens that chapter at the saved
 * character position. Page-turn callbacks from the factory drive chapter switching, auto-buying of
 * locked chapters and preloading of the neighbouring chapter, whose pages are spliced in front of
 * or behind the pages already held. A one-second Timer task adds reading time to a per-day
 * database record for the logged-in user and completes reading-time welfare tasks. A tools
 * fragment and a purchase-mask fragment are added hidden at start and toggled by taps, keys and
 * lifecycle callbacks, which also show or hide the system bars.
 */
package com.xt.reader.qz.ui.main.bookDetail.reader

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import app.binding.ReaderActivityBinding
import app.binding.TextQuadBinding
import support.StatusBarFontCompat
import com.drake.channel.receiveTag
import com.drake.channel.sendEvent
import com.drake.channel.sendTag
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belrimex.library.base.EasyDialog
import com.belrimex.library.databinding.ViewModelCallBack
import com.belrimex.library.utils.dip2px
import com.belrimex.library.utils.toast
import com.xt.reader.jz.R
import com.xt.reader.qz.App
import com.xt.reader.qz.common.GlobalField
import com.xt.reader.qz.common.Language
import com.xt.reader.qz.common.SPStorage
import com.xt.reader.qz.database.AppDatabase
import com.xt.reader.social.helper.AppWelfareTaskHelper
import com.xt.reader.qz.models.ReadTimeRecord
import com.xt.reader.qz.models.Story
import com.xt.reader.qz.models.StoryNew
import com.xt.reader.qz.ui.BsActivity
import com.xt.reader.qz.ui.main.bookDetail.CatalogsActivity
import com.xt.reader.qz.utils.filterBlueColor
import com.xt.reader.qz.utils.getHHMMSS
import com.xt.reader.qz.utils.getScreenBrightness
import com.xt.reader.qz.utils.setScreenBrightness
import com.xt.reader.qz.viewModels.ReaderViewModel
import com.xt.reader.qz.widgets.readerWidget.BookPageFactory
import com.xt.reader.qz.widgets.readerWidget.ReaderBgStyle
import java.util.Calendar
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReadActivity : BsActivity<ReaderActivityBinding>() {
    companion object {
        /**
         * Request code for the catalogue screen; onActivityResult only reacts to a RESULT_OK reply
         * carrying this code.
         */
        const val REQUEST_CODE_OPEN_CHAPTER = 13

        const val EXTRA_KEY_STORY = "story"
        /**
         * Used for the incoming start extra and for the chapter index returned by the catalogue
         * screen.
         */
        const val EXTRA_KEY_CHAPTER_INDEX = "chapterIndex"

        const val TAG = "ReadActivity"

        /**
         * Passing -1 as chapterIndex lets obtainIntent fall back to the story's stored chapter, or
         * to chapter 0.
         */
        fun start(context: Activity, story: Story, chapterIndex: Int) {
            val intent = Intent(context, ReadActivity::class.java)
            intent.putExtra(EXTRA_KEY_STORY, story)
            intent.putExtra(EXTRA_KEY_CHAPTER_INDEX, chapterIndex)
            context.startActivity(intent)
        }
    }

    /**
     * Set from the UI thread (onPause, onResume) and after a task completes, and read on the Timer
     * thread; while true each tick returns before counting a second.
     */
    var isPauseTimer = false

    lateinit var vm: ReaderViewModel
    lateinit var story: Story
    lateinit var pagefactory: BookPageFactory

    //防止重复加载章节
    @Volatile
    var lock = false
    /**
     * Index into story.chatalogs of the chapter being read; it stays -1 after obtainIntent reads
     * the extras until a real chapter is chosen.
     */
    var curChapterIndex = 0
    /**
     * Only updated when onChapterIndexChanged sees a different chapter, so it records the chapter
     * read before the last switch and decides which way to preload.
     */
    var preChapterIndex = 0

    override fun getLayoutResId(): Int = R.layout.activity_read

    var readerViewToolsFragment: ReaderViewToolsFragment? = null
    var readBuyMaskFragment: BookPurchaseFragment? = null


    //时间统计
    val recordReadTimeTimer = Timer()

    /**
     * Scheduled by recordReadTime at a one-second period, so each run counts one second of
     * reading; it runs on the Timer thread, which is why the database calls here are made
     * directly.
     */
    private val readTimeCountTask = object : TimerTask() {
        // Built once when the activity is created, so the record lookup keeps using the day on
        // which the reader was opened.
        val todayStart = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }
        // Cached after the first lookup, so the database is queried for today's record only until
        // one is found or created.
        var readTimeRecord: ReadTimeRecord? = null
        override fun run() {
            if (!SPStorage.isLogin) {
                return
            }
            if (isPauseTimer) {
                return
            }

            if (readTimeRecord == null) {
                // Looks up the record by start-of-day epoch seconds and user id.
                readTimeRecord = AppDatabase.getInstance(this@ReadActivity).readTimeRecordDao()
                    .findTodayReadTimeRecord(todayStart.time.time / 1000, SPStorage.user.id)
            }

            if (readTimeRecord == null) {
                // No record exists yet for today, so a zero-second one is inserted and the row id
                // returned by add is kept, which lets the later update calls hit the same row.
                readTimeRecord = ReadTimeRecord(Date().time / 1000, 0L, SPStorage.user.id)
                readTimeRecord!!.id = AppDatabase.getInstance(this@ReadActivity).readTimeRecordDao()
                    .add(
                        readTimeRecord!!
                    ).toInt()
            }
            readTimeRecord!!.readSeconds += 1
            val settingsBind = readerViewToolsFragment?.binding
            if (settingsBind != null) {
                getHHMMSS(readTimeRecord!!.readSeconds)
                settingsBind.resetState()
            }

            // Written back on every tick, so at most the current second is lost if the activity
            // dies.
            AppDatabase.getInstance(this@ReadActivity).readTimeRecordDao()
                .update(readTimeRecord!!)

            /**
             * 阅读时间任务
             * 只取未完成的子任务里的第一个任务
             */
            for (lineTask in GlobalField.lineTasks) {
                // Only tasks of type "redtime" are checked; for each one only the first unfinished
                // subset matters.
                if (lineTask.type == "redtime") {
                    val unfinishedSubset = lineTask.subsets.filter { !it.finish }
                    if (unfinishedSubset.isEmpty()) {
                        // With every subset finished the whole Timer is cancelled, which also
                        // stops counting read time for the rest of this screen, since a cancelled
                        // Timer cannot be scheduled again.
                        recordReadTimeTimer.cancel()
                        break
                    }
                    val subset = unfinishedSubset.first()

                    val secondsRead = readTimeRecord!!.readSeconds
                    // nextTaskTime is in minutes; for example a value of 5 completes the subset
                    // once readSeconds reaches 300.
                    if (secondsRead >= subset.nextTaskTime * 60) {
                        AppWelfareTaskHelper.finishLineTask(
                            subset.id.toString(),
                            lineTask.id.toString(),
                            ShowSubsetDialogCallback(this@ReadActivity, subset)
                        )
                        // Stops further counting until onResume clears the flag, so the same
                        // subset is not reported on every following tick.
                        isPauseTimer = true
                    }
                }
            }

        }
    }

    /**
     * Receives page-turn and tap events from the BookPageFactory; it is attached in
     * initReaderPageWidget.
     */
    private val onChapterChangeListener = object : BookPageFactory.Listener {
        /**
         * 处理当前页是最后一页（下一页点击时触发）
         */
        override fun onEndPage() {
            // The boundary checks use the catalogue size, not the pages held by the factory, so
            // loading stops only at the real last or first chapter.
            if (curChapterIndex >= story.chatalogs.size - 1) {
                toast(getString(R.string.current_is_last_page))
            } else {
                loadNext(curChapterIndex + 1)
            }
        }

        override fun onFirstPage() {
            if (curChapterIndex <= 0) {
                toast(getString(R.string.current_is_first_page))
            } else {
                loadNext(curChapterIndex - 1)
            }
        }

        // lock is set here and never cleared in this method, so further loads are ignored until
        // something else resets it; the loading indicator stays up meanwhile.
        fun loadNext(nextChapterIndex: Int) {
            //获取下一章Id并请求获取内容
            if (!lock) {
                lock = true
                showLoading(getString(R.string.loading))

                loadChapterPage(
                    nextChapterIndex,
                    true,
                    LoadNextCallback(this@ReadActivity, nextChapterIndex)
                )
            }
        }

        override fun onTouchMiddle() {
            showReaderTools()
        }

        // Called when the visible page belongs to another chapter or position; index is the
        // catalogue index and pos the reading position stored back into the story.
        override fun onChapterIndexChanged(index: Int, pos: Int) {
            if (index != curChapterIndex) {
                preChapterIndex = curChapterIndex
                // Makes sure the newly entered chapter is held by the factory; loadChapterPage
                // skips chapters whose id is already paginated.
                loadChapterPage(index)
                vm.saveReadHistory(story.chatalogs[index])
            }
            curChapterIndex = index
            story.curChapterIndex = index
            story.readPos = pos

            val curChapter = story.chatalogs[index]
            // initView sets isEnableAutoBuy to false each time the reader opens, so this branch
            // only runs once the setting is switched on again.
            if (SPStorage.isEnableAutoBuy) {
                //未购买
                val isNeedBuy = !curChapter.checkIsValid() && !story.isPurchased
                if (isNeedBuy) {
                    vm.buyBook(
                        story.id.toString(),
                        story.chatalogs[index],
                        ChapterIndexChangedCallback(this@ReadActivity, curChapter, story, index)
                    )
                    // Returns before showing the mask, preloading or saving; the purchase callback
                    // is left to handle the chapter.
                    return
                }
            }
            showOrHideNeedBuyMaskFragment(curChapter)
            // Preloads in the direction of travel: moving forward from chapter 3 to 4 loads 5,
            // moving back from 4 to 3 loads 2; -1 marks the edge of the catalogue.
            val nextLoadIndex =
                if (index > preChapterIndex) {
                    if (index < story.chatalogs.size - 1) {
                        index + 1
                    } else {
                        -1
                    }
                } else {
                    if (index > 0) {
                        index - 1
                    } else {
                        -1
                    }
                }
            // At an edge -1 becomes index + 1; at the last chapter that index is out of range and
            // loadChapterPage just reports failure, while at chapter 0 after moving back it
            // preloads chapter 1.
            loadChapterPage(nextLoadIndex = if (nextLoadIndex == -1) index + 1 else nextLoadIndex)
            saveStory()
        }
    }

    //显示/隐藏购买遮罩
    fun showOrHideNeedBuyMaskFragment(curChapter: Story.Chapter) {
        // Does nothing until initReaderBuyMaskFragment has created the fragment.
        if (readBuyMaskFragment != null) {
            if (curChapter.checkIsValid() || story.isPurchased) {
                readBuyMaskFragment!!.hide()
            } else {
                readBuyMaskFragment!!.setData(story, curChapter)
                readBuyMaskFragment!!.show(supportFragmentManager)
                // For a locked chapter the current page is snapped to that chapter's first page
                // before the pages are reflowed, so the mask covers the chapter start.
                pagefactory.currentPage = pagefactory.findChapter(pagefactory.currentPage).startPageIndex
                pagefactory.reflowPages(false)
            }
        }
    }

    /**
     * Hides status and navigation bars through ImmersionBar while the tools panel is closed.
     */
    fun hideSystemUI() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR)
        immersionBar.init()
    }

    /**
     * Shows the bars over a transparent, full-screen status bar while the tools panel is open;
     * dark status-bar icons are used in day mode, and StatusBarFontCompat supplies a fallback
     * where dark icons are not supported.
     */
    private fun showSystemUI() {
        val immersionBar = ImmersionBar.with(this)
        val isDarkFont = !SPStorage.isNight
        immersionBar.barParams.statusBarDarkFont = isDarkFont
        if (isDarkFont && !StatusBarFontCompat.isSupported()) {
            StatusBarFontCompat.applyFallback()
        }

        immersionBar.hideBar(BarHide.FLAG_SHOW_BAR)
        immersionBar.barParams.statusBarColor = Color.TRANSPARENT
        immersionBar.barParams.fullScreen = true
        immersionBar.init()
    }

    /**
     * Persists the story and its chapters off the main thread; the chapter currently being read is
     * skipped by both the delete and the save.
     */
    private fun saveStory() {
        launch {
            withContext(Dispatchers.IO) {
                with(this@ReadActivity) {
                    AppDatabase.getInstance(this).bookStoryNewDao()
                        .save(StoryNew.parse(story))

                    AppDatabase.getInstance(this).chapterDao()
                        .deleteById(story.id, skipChapterIndex = curChapterIndex)

                    // Chapters are stored again only for books on the shelf (bookrackId > 0);
                    // otherwise the delete above leaves just the current chapter row.
                    if (story.bookrackId > 0) {
                        AppDatabase.getInstance(this).chapterDao()
                            .save(
                                story.chatalogs.filterIndexed { index, _ ->
                                    index != curChapterIndex
                                })
                    }
                }
            }
        }
    }

    /**
     * Fetches the story again after a purchase; the vm.story observer then applies the result and
     * the callback hides the loading view.
     */
    fun onBuySuccess() {
        //只刷新内容
        showLoading(getString(R.string.loading))
        vm.getStoryInfo(story.id.toString())
    }

    /**
     * Fetches one chapter's text and merges its pages into the factory; onFinish gets false
     * without a request when the index is outside the catalogue.
     */
    private fun loadChapterPage(
        nextLoadIndex: Int,
        isPreLoad: Boolean = true,
        onFinish: (success: Boolean) -> Unit = {}
    ) {
        if (nextLoadIndex < 0 || nextLoadIndex > story.chatalogs.size - 1) {
            onFinish(false)
            return
        }

        vm.requestChapterContent(
            story.chatalogs[nextLoadIndex],
            isPreLoad
        ) { requestChapter, isSuccess ->
            if (isSuccess) {
                //请求章节内容成功
                story.chatalogs[nextLoadIndex] = requestChapter
                // Compared against the chapter being read to decide whether the new pages go in
                // front of or after those already held.
                val isBeforeCurrent = nextLoadIndex < curChapterIndex
                // A chapter already paginated is not added twice, but onFinish still receives the
                // request's result.
                val isLoaded = pagefactory.chapters.any { it.id == requestChapter.id }
                if (!isLoaded) {
                    // The last flag marks the chapter readable when it is valid or the whole book
                    // is purchased.
                    val bookChapter = BookPageFactory.createChapter(
                        requestChapter.chapter_name,
                        requestChapter.remark,
                        requestChapter.id,
                        nextLoadIndex,
                        requestChapter.checkIsValid() || story.isPurchased
                    )
                    val newPages = pagefactory.paginateChapter(bookChapter)
                    if (newPages.isNotEmpty()) {
                        // Example: the factory holds chapter A on pages 0..9 with currentPage 3
                        // and a 5-page chapter is prepended; currentPage becomes 8, the new
                        // chapter gets 0..4 and the loop below moves A to 5..14.
                        if (isBeforeCurrent) {
                            //插入到前面，当前页与各章节页码后移
                            pagefactory.currentPage = newPages.size + pagefactory.currentPage
                            // lastPageIndex is moved together with currentPage so the factory does
                            // not see a page change from the shift.
                            pagefactory.lastPageIndex = pagefactory.currentPage
                            bookChapter.startPageIndex = 0
                            bookChapter.endPageIndex = newPages.size - 1
                            newPages.addAll(pagefactory.pages)
                            pagefactory.pages = newPages
                            val chapters = ArrayList<BookPageFactory.BookChapter>()
                            chapters.add(bookChapter)
                            chapters.addAll(pagefactory.chapters)
                            pagefactory.chapters = chapters
                            // Re-chains every later chapter to start right after the previous one
                            // while keeping its page count (end minus start).
                            for (i in 1 until pagefactory.chapters.size) {
                                val previous = pagefactory.chapters[i - 1]
                                val current = pagefactory.chapters[i]
                                val start = current.startPageIndex
                                val end = current.endPageIndex
                                current.startPageIndex = previous.endPageIndex + 1
                                current.endPageIndex = current.startPageIndex + abs(end - start)
                            }
                        } else {
                            //追加到后面
                            bookChapter.startPageIndex = pagefactory.pages.size
                            pagefactory.pages.addAll(newPages)
                            bookChapter.endPageIndex = pagefactory.pages.size - 1
                            pagefactory.chapters.add(bookChapter)
                        }
                    }
                }
            }
            onFinish(isSuccess)
        }
    }

    /**
     * vm is created before obtainIntent, which needs it to request the first chapter; the
     * fragments and the reader widget are only built once that chapter has arrived.
     */
    override fun initView() {
        binding.setVisibleFlag(SPStorage.isFirstUseReader)
        binding.setClickListener(this)
        vm = ViewModelProvider(this,
            ViewModelProvider.AndroidViewModelFactory(App.app)
        )[ReaderViewModel::class.java]

        // Switching the state layout to loading, for example after the login tag below, fetches
        // the story again.
        binding.stateLayout.onLoading {
            vm.getStoryInfo(story.id.toString())
        }
        binding.stateLayout.setErrorLayout(R.layout.layout_state_error)
        binding.stateLayout.setLoadingLayout(R.layout.layout_state_loading)
        binding.stateLayout.setRetryIds(R.id.btn_retry)

        obtainIntent {
            initReadToolsFragment()
            initReaderBuyMaskFragment()

            hideSystemUI()

            initReaderPageWidget(it)
        }


        // Each story loaded by the view model is applied in a coroutine and then announced as
        // "onBookRefreshed".
        vm.story.observe(this, ReadActivityObserver {
            launch {
                applyLoadedStory(it as Story)
            }

            sendEvent(story, "onBookRefreshed")
        })

        SPStorage.isEnableAutoBuy = false
        // Ends the loading dialog on every view-model result and shows the content or the retry
        // error layout.
        vm.callBack = object : ViewModelCallBack() {
            override fun onDone() {
                dismissLoading()
                binding.stateLayout.showContent()
            }

            override fun onFailed(msg: String) {
                dismissLoading()
                binding.stateLayout.showError()
            }
        }

        receiveTag("OnUserLoginComplete") {
            binding.stateLayout.showLoading()
        }

        initSettings()
    }

    /**
     * -1 means no saved brightness, so the current screen brightness is captured once and then
     * applied from storage.
     */
    private fun initSettings() {
        if (SPStorage.light == -1) {
            SPStorage.light = getScreenBrightness()
        }
        setScreenBrightness(SPStorage.light)
    }

    /**
     * The tools fragment is added hidden into container_readTools and shown later by
     * showReaderTools or the menu key.
     */
    private fun initReadToolsFragment() {
        val fragment = ReaderViewToolsFragment()
        // The chapter seek bar's maximum is the catalogue size.
        fragment.seekChangeChapterProgressMax = story.chatalogs.size.toFloat()
        fragment.story = story
        fragment.chapters = story.chatalogs

        fragment.listener = object : ReaderViewToolsFragment.Listener {
            override fun onDismiss() {
                hideSystemUI()
            }

            override fun onWatchAd() {
            }

            // Rebuilds background, colours and text metrics from the stored settings, then redraws
            // the current page.
            override fun onSettingChanged() {
                setReaderViewStyle()
                binding.readerView.refreshPage()
            }

            override fun onOpenDirectory() {
                CatalogsActivity.start(
                    this@ReadActivity,
                    story.id.toString(),
                    REQUEST_CODE_OPEN_CHAPTER
                )
            }

            override fun onGotoLastChapter() {
                // curChapterIndex is moved before the request, and it stays moved even if
                // jumpToChapter fails.
                if (curChapterIndex > 0) {
                    curChapterIndex -= 1
                    jumpToChapter(story.chatalogs[curChapterIndex])
                    fragment.curChapterIndex = curChapterIndex
                }
            }

            override fun onGotoNextChapter() {
                if (curChapterIndex < story.chatalogs.size - 1) {
                    curChapterIndex += 1
                    jumpToChapter(story.chatalogs[curChapterIndex])
                    fragment.curChapterIndex = curChapterIndex
                }
            }

            override fun onSeekChapterIndexChange(index: Int) {
                curChapterIndex = index
                jumpToChapter(story.chatalogs[curChapterIndex])
            }

            override fun onBackPressed() {
                // Books not on the shelf ask before leaving, matching the back-key handling in
                // onKeyDown.
                if (story.bookrackId <= 0) {
                    showAddToBookShelfDialog()
                } else {
                    finish()
                }
            }
        }

        supportFragmentManager
            .beginTransaction()
            .add(R.id.container_readTools, fragment)
            .hide(fragment)
            .commit()
        readerViewToolsFragment = fragment
    }

    private fun initReaderBuyMaskFragment() {
        readBuyMaskFragment = BookPurchaseFragment().apply {
            // Inside apply, this is the fragment itself, so the callback receives the fragment and
            // the activity.
            callback = BookPurchaseCallback(this, this@ReadActivity)
        }
        supportFragmentManager.beginTransaction()
            .add(R.id.purchasePageContainer, readBuyMaskFragment!!)
            .hide(readBuyMaskFragment!!)
            .commit()
    }

    /**
     * The work is posted so that it runs after layout, when the reader view's width and height are
     * known for sizing the pages.
     */
    private fun initReaderPageWidget(requestChapter: Story.Chapter) {
        binding.readerView.run {
            post {
                pagefactory = BookPageFactory(this@ReadActivity, width, height)
                pagefactory.listener = this@ReadActivity.onChapterChangeListener
                binding.readerView.setPageFactory(pagefactory)

                pagefactory.totalChapters = story.chatalogs.size

                // Must run before the padding and openChapter: it sets extraOffset, the text size
                // and maxLines that pagination and the padding rely on.
                setReaderViewStyle()
                binding.frameLayout.setPadding(0, pagefactory.extraOffset, 0, 0)

                //打开章节
                pagefactory.openChapter(
                    requestChapter.chapter_name,
                    requestChapter.remark,
                    requestChapter.id,
                    curChapterIndex,
                    requestChapter.checkIsValid() || story.isPurchased
                )
                // Starts the one-second read-time task; this is the only place that schedules it.
                recordReadTime()
                //定位阅读位置
                pagefactory.seekToCharIndex(story.readPos)
                refreshPage()

                vm.saveReadHistory(story.chatalogs[curChapterIndex])
            }
        }
    }

    /**
     * Forces a fresh fetch of the chapter and reopens the factory on it; onFinish runs after
     * success and after failure.
     */
    fun jumpToChapter(requestChapter: Story.Chapter, onFinish: () -> Unit = {}) {
        vm.requestChapterContent(requestChapter, isForce = true) { requestChapter, isSuccess ->
            if (isSuccess) {
                // The chapter's catalogue position is found by id; an id not found falls back to
                // index 0.
                val targetIndex = story.chatalogs.indexOfFirst { it.id == requestChapter.id }
                val index = if (targetIndex == -1) 0 else targetIndex
                story.chatalogs[index] = requestChapter
                //重新打开章节
                pagefactory.openChapter(
                    requestChapter.chapter_name,
                    requestChapter.remark,
                    requestChapter.id,
                    index,
                    requestChapter.checkIsValid() || story.isPurchased
                )

                binding.readerView.refreshPage()
            } else {
                toast(getString(R.string.jump_chapter_failed))
            }
            onFinish()
        }
    }

    /**
     * Runs on the IO dispatcher from obtainIntent and merges locally stored chapters into story
     * before any chapter is requested.
     */
    fun loadStoredChapter(story: Story) {
        val bStoryNew = AppDatabase.getInstance(this).bookStoryNewDao()
            .findById(story.id)

        val localChapters = AppDatabase.getInstance(this).chapterDao()
            .findById(story.id)

        if (bStoryNew != null && localChapters != null) {
            // An explicit start chapter, or a story without a stored chapter, opens at position 0;
            // only when both indexes are -1 the stored readPos of the book is used.
            story.readPos = if (curChapterIndex != -1 || story.curChapterIndex == -1) {
                0
            } else {
                bStoryNew.readPos
            }
            // Stored chapters are matched by position only when the counts agree; any chapter with
            // non-empty stored remark text gets that text.
            if (localChapters.size == story.chatalogs.size) {
                localChapters.forEachIndexed { index, chapter ->
                    val remark = chapter.remark
                    if (!remark.isNullOrEmpty()) {
                        story.chatalogs[index].remark = chapter.remark
                    }
                }
                return
            }
        }

        //删除旧数据
        AppDatabase.getInstance(this).chapterDao().deleteById(story.id)

        //重新缓存
        AppDatabase.getInstance(this).chapterDao().save(story.chatalogs)
    }

    /**
     * Reads the extras, prepares local data, picks the start chapter and hands its fetched content
     * to onGetChapterContent; nothing is handed over when the request fails.
     */
    private fun obtainIntent(onGetChapterContent: (Story.Chapter) -> Unit) {
        story = intent.getSerializableExtra(EXTRA_KEY_STORY) as Story
        curChapterIndex = intent.getIntExtra(EXTRA_KEY_CHAPTER_INDEX, -1)

        launch {
            showLoading(getString(R.string.opening), false)
            withContext(Dispatchers.IO) {
                loadStoredChapter(story)
            }
            // An empty catalogue closes the reader right after the local merge.
            if (story.chatalogs.isEmpty()) {
                toast("书籍内容为空")
                dismissLoading()
                finish()
                return@launch
            }

            // Without an explicit index the story's own curChapterIndex is used, or chapter 0 if
            // that is -1 as well.
            if (curChapterIndex == -1) {
                curChapterIndex = if (story.curChapterIndex != -1) {
                    story.curChapterIndex
                } else {
                    0
                }
            }

            val requestChapter = story.chatalogs[curChapterIndex]
            vm.requestChapterContent(
                requestChapter,
                true,
                true
            ) { chapter, isSuccess ->
                if (isSuccess) {
                    onGetChapterContent(chapter)
                }
            }
        }
    }

    override fun onClick2(v: View?) {
        // Tapping the first-use guide hides it and stores that the guide has been seen.
        if (v?.id == R.id.readerViewGuideView) {
            binding.setVisibleFlag(false)
            SPStorage.isFirstUseReader = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Flags are set before super.onCreate so the window is full screen and kept awake from the
        // first layout.
        window.run {
            addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Saves progress and stops the read-time timer before the activity goes away, then tells
        // the book detail screen to refresh.
        saveStory()
        recordReadTimeTimer.cancel()
        sendTag("OnBookDetailRefresh")
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_OPEN_CHAPTER && resultCode == RESULT_OK) {

            readerViewToolsFragment?.hide()
            // A missing result intent falls back to chapter 0.
            val index = data?.getIntExtra(EXTRA_KEY_CHAPTER_INDEX, 0) ?: 0
            showLoading(getString(R.string.loading))
            jumpToChapter(story.chatalogs[index]) {
                dismissLoading()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Both volume keys are always consumed while reading, so the system volume does not
        // change; they only turn pages when the tools panel is hidden and the current chapter is
        // readable.
        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                if (readerViewToolsFragment?.isHidden == true) {
                    if (story.chatalogs[curChapterIndex].checkIsValid() || story.isPurchased) {
                        binding.readerView.showPrePage()
                    }
                }
                return true
            }
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                if (readerViewToolsFragment?.isHidden == true) {
                    if (story.chatalogs[curChapterIndex].checkIsValid() || story.isPurchased) {
                        binding.readerView.showNextPage()
                    }
                }
                return true
            }
            KeyEvent.KEYCODE_BACK -> {
                // Back is intercepted only for books not on the shelf; otherwise it falls through
                // to the default handling.
                if (story.bookrackId <= 0) {
                    showAddToBookShelfDialog()
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // The menu key toggles the tools panel.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            readerViewToolsFragment!!.let {
                if (!it.isHidden) {
                    it.hide()
                } else {
                    it.show(supportFragmentManager)
                }
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onPause() {
        // Stops counting read time while the reader is in the background; onResume clears the
        // flag.
        isPauseTimer = true
        if (readerViewToolsFragment != null) {
            if (readerViewToolsFragment!!.isHidden) {
                hideSystemUI()
            } else {
                showSystemUI()
            }
        }
        super.onPause()
    }

    override fun onResume() {
        // Clearing the flag also resumes counting after a reading-task completion paused it.
        isPauseTimer = false
        if (readerViewToolsFragment != null) {
            if (readerViewToolsFragment!!.isHidden) {
                hideSystemUI()
            } else {
                showSystemUI()
            }
        }
        super.onResume()
    }


    override fun onStop() {
        if (readerViewToolsFragment != null) {
            if (readerViewToolsFragment!!.isHidden) {
                hideSystemUI()
            } else {
                showSystemUI()
            }
        }
        super.onStop()
    }

    private fun recordReadTime() {
        // Runs the task at once and then every 1000 ms on the Timer's own thread.
        recordReadTimeTimer.schedule(readTimeCountTask, 0, 1000)
    }

    /**
     * Cancel leaves the reader without adding the book; confirm is handled by
     * AddToShelfDialogClick.
     */
    private fun showAddToBookShelfDialog() {
        //退出
        EasyDialog<TextQuadBinding>().with(this)
            .setBackgroundDim(0.3f)
            .setCancelable(false)
            .setBindingLayout(R.layout.dialog_sure_msg)
            .onBindData { dialogBinding ->
                dialogBinding.thirdTextView.text = getString(R.string.add_this_book_to_book_shelf)
                dialogBinding.firstTextView.text = getString(R.string.exit)
                dialogBinding.secondTextView.text = getString(R.string.str_sure)
            }
            .bindClick(R.id.btn_cancel) { dialog ->
                dialog.dismiss()
                this@ReadActivity.finish()
            }
            .bindClick(R.id.btn_sure, AddToShelfDialogClick(this@ReadActivity))
            .build()
            .show()
    }

    /**
     * Before showing the panel it is given the current chapter index, so its chapter controls
     * start from the page being read.
     */
    fun showReaderTools() {
        if (readerViewToolsFragment!!.isHidden) {
            readerViewToolsFragment?.curChapterIndex = curChapterIndex
            readerViewToolsFragment?.show(supportFragmentManager)
            showSystemUI()
        } else {
            readerViewToolsFragment?.hide()
            hideSystemUI()
        }
    }

    /**
     * Needs pagefactory to exist, since all sizes come from its view size and content metrics.
     */
    fun setReaderViewStyle() {
        //设置翻页样式
        binding.readerView.setPageTurnStyle(SPStorage.pageTurnStyle)

        val readBgStyle = SPStorage.readBgStyle
        val isNight = SPStorage.isNight
        val w = pagefactory.viewWidth
        val h = pagefactory.viewHeight
        val context = pagefactory.activity

        // RGB_565 has no alpha. The plain style keeps this white page with dark text.
        var background = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565)
        val canvas = Canvas(background)
        canvas.drawColor(context.resources.getColor(R.color.white))

        // The chosen background style picks both the text colour and an optional background image.
        val bgResId: Int? = when (readBgStyle) {
            ReaderBgStyle.Gray.type -> {
                pagefactory.textColor = context.resources.getColor(R.color.blackText)
                R.mipmap.reader_grey_bg
            }
            ReaderBgStyle.EyeShield.type -> {
                pagefactory.textColor = context.resources.getColor(R.color.read_textColor)
                R.mipmap.reader_yellow_bg
            }
            ReaderBgStyle.Green.type -> {
                pagefactory.textColor = context.resources.getColor(R.color.reader_textColor_green)
                R.mipmap.reader_green_bg
            }
            else -> {
                pagefactory.textColor = context.resources.getColor(R.color.blackText)
                null
            }
        }

        if (bgResId != null) {
            //拉伸图片 适应阅读器
            val src = BitmapFactory.decodeResource(context.resources, bgResId)
            val matrix = Matrix()
            // Scales the image independently in x and y so it exactly fills the page; a 540x960
            // image on a 1080x1920 view is scaled by 2 and 2.
            matrix.postScale(w.toFloat() / src.width, h.toFloat() / src.height)
            background = Bitmap.createBitmap(src, 0, 0, src.width, src.height, matrix, true)
        }

        // Night mode replaces any background and text colour chosen above with a solid night
        // colour.
        if (isNight) {
            background = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565)
            val nightCanvas = Canvas(background)
            nightCanvas.drawColor(context.resources.getColor(R.color.reader_view_bg_standard_night))
            pagefactory.textColor = context.resources.getColor(R.color.reader_textColor_standard_night)
        }

        //设置背景
        pagefactory.background = background

        // showOverlay follows the eye-protection setting, while the overlay bitmap below is built
        // whatever that setting is.
        pagefactory.showOverlay = SPStorage.isProtectEyeMode
        val bg = pagefactory.background
        val filterColor = filterBlueColor(50)
        //蓝光过滤
        pagefactory.overlay = bg?.let { bgB ->
            val out =
                Bitmap.createBitmap(bgB.width, bgB.height, bgB.config!!)
            val overlayCanvas = Canvas(out)
            val paint = Paint().apply {
                // With SRC_IN the filter colour replaces each opaque pixel of the background, so
                // the overlay is the background's shape filled with filterBlueColor(50).
                colorFilter = PorterDuffColorFilter(filterColor, PorterDuff.Mode.SRC_IN)
            }
            overlayCanvas.drawBitmap(bgB, 0f, 0f, paint)
            out
        }

        val fontSize: Int = dip2px(SPStorage.fontSize.toFloat())
        pagefactory.textSize = fontSize

        //重新计算可以显示的最大行数
        pagefactory.maxLines =
            ((pagefactory.contentHeight - pagefactory.marginTop - pagefactory.statusBarHeight) / (fontSize + pagefactory.lineGap)).toInt() - 2

        pagefactory.textPaint.textSize = fontSize.toFloat()

        //对齐 居中
        val charWidth = pagefactory.textPaint.measureText("＆")
        // Centres text: half of the width left over after whole characters plus half of the side
        // margin; with w 1080, contentWidth 1000 and a 48 px character this is 20 + 40 = 60.
        pagefactory.contentLeft =
            pagefactory.contentWidth % charWidth / 2.0f + (w - pagefactory.contentWidth) / 2.0f

        // Height above the text area made of the top margin, status bar, header and four line
        // heights; initReaderPageWidget uses it as the top padding of frameLayout.
        pagefactory.extraOffset =
            (pagefactory.marginTop + pagefactory.statusBarHeight + pagefactory.headerHeight + (pagefactory.textSize + pagefactory.lineGap) * 4).toInt()

        //是否为繁体
        pagefactory.useTraditional = when (SPStorage.language) {
            Language.Simple -> false
            else -> true
        }
    }
}
