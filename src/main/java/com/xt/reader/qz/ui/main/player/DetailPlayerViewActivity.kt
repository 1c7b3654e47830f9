/*
 * A full-screen activity pages through a story's chapters in a ViewPager2, with one fragment per
 * chapter, and serves as the host controller those fragments call back into. The calling activity
 * must first register the companion launcher. start() then stores the caller's index callback in
 * companion state and launches this activity, and finish() sends back the page it ended on through
 * the activity result. Chapters come from the Story extra or from BookDetailViewModel, and the
 * story observer builds the adapter and picks the first page. After each page change, the code
 * checks whether the following chapter passes checkIsValid. If it does not, plain swiping is
 * switched off and an upward gesture on the overlay leads to moveToNext, which goes through
 * checkPaid first.
 */
package com.xt.reader.qz.ui.main.player

import android.app.Activity
import android.content.Intent
import android.gesture.GestureOverlayView
import android.view.MotionEvent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.drake.channel.sendTag
import com.drake.statusbar.immersive
import com.belrimex.library.databinding.subOnIoThread
import com.belrimex.library.databinding.ViewModelCallBack
import com.xt.reader.jz.R
import com.xt.reader.qz.App
import com.xt.reader.qz.common.Api
import com.xt.reader.qz.common.SPStorage
import com.xt.reader.qz.common.buildRequestBody
import com.xt.reader.qz.models.Story
import com.xt.reader.qz.models.pay
import com.xt.reader.qz.ui.BsActivity
import com.xt.reader.qz.ui.main.MainActivity
import com.xt.reader.qz.utils.AppEventReportUtil
import com.xt.reader.qz.viewModels.BookDetailViewModel
import app.binding.StateGestureBinding

class DetailPlayerViewActivity : BsActivity<StateGestureBinding>(), PlayerHostViewController {

    /**
     * The ViewModel is scoped to this activity and created on first use.
     */
    val vm by lazy {
        ViewModelProvider(this).get(BookDetailViewModel::class.java)
    }

    companion object {

        /**
         * This launcher is shared by every instance. Until
         * registerDetailPlayerViewActivityLauncher runs it stays null, and start() then opens
         * nothing but still runs the event check below.
         */
        private var launcher: ActivityResultLauncher<Intent>? = null

        /**
         * registerForActivityResult must run before the caller reaches STARTED, so call this while
         * the caller is being set up.
         */
        fun AppCompatActivity.registerDetailPlayerViewActivityLauncher() {
            launcher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                ::onLauncherResult
            )
        }

        /**
         * Only one callback is held at a time, and each start() call replaces it, so only the most
         * recent caller hears the result.
         */
        private var onIndexChange: (currentIndex: Int) -> Unit = {}

        /**
         * This is the fallback when the result carries no "currentIndex" extra. It is the index
         * passed to the last start().
         */
        private var currentIndex = -1

        /** PlayerActionDispatcher's case 0: hands the reply on. */
        @JvmStatic
        fun onSaveReadHistoryNext(value: Any?, callback: (Any?) -> Unit) = callback(value)

        /** BookDetailObserver's default case: hands the changed value on. */
        @JvmStatic
        fun acceptForInitView(value: Any?, callback: (Any?) -> Unit) = callback(value)

        /**
         * Results other than RESULT_OK are ignored. For example, if the activity was started with
         * index 3 and the user finished on page 5, finish() put 5 in the result, so the callback
         * gets 5.
         */
        fun onLauncherResult(result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val index = data?.getIntExtra("currentIndex", currentIndex) ?: currentIndex
                onIndexChange.invoke(index)
            }

        }

        /**
         * The index is handed to the activity as its starting page. A value of -1 means the
         * activity chooses the page itself.
         */
        fun start(
            activity: AppCompatActivity,
            storyId: Int,
            story: Story? = null,
            showMenu: Boolean = false,
            index: Int = -1,
            onIndexChange: (currentIndex: Int) -> Unit = {}
        ) {
            this.onIndexChange = onIndexChange
            this.currentIndex = index
            launcher?.launch(
                Intent(activity, DetailPlayerViewActivity::class.java)
                    .putExtra("storyId", storyId)
                    .putExtra("story", story)
                    .putExtra("index", index)
                    .putExtra("showMenu", showMenu)
            )
            // The event is reported only when the story id equals the value stored in
            // SPStorage.userFrom.
            if (storyId == SPStorage.userFrom) {
                AppEventReportUtil.reportEvent("AddToWishlist")
            }
        }

        /**
         * This flag is true from initView until finish, finishActivity or onDestroy clears it.
         */
        var onTop = false

    }

    val storyId by lazy {
        intent.getIntExtra("storyId", -1)
    }

    val showMenu by lazy {
        intent.getBooleanExtra("showMenu", false)
    }

    /**
     * A value of -1 means no page was asked for. The observer then falls back to the story's
     * curChapterIndex.
     */
    val index by lazy {
        intent.getIntExtra("index", -1)
    }

    var adapter: FAdapter? = null

    var story: Story? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_player_view
    }

    /**
     * getData is bound to the loading state. showLoading comes last, so the observer and callBack
     * are already in place before any data arrives.
     */
    override fun initView() {
        sendTag("OnPauseIndexPlayer")
        onTop = true
        immersive()
        story = intent.getSerializableExtra("story") as Story?
        binding.layoutState.run {
            onLoading {
                getData()
            }
            setRetryIds(R.id.btn_retry)
        }
        binding.viewPager.registerOnPageChangeCallback(callback)
        binding.gestureOverlay.addOnGestureListener(gestureLister)
        // An explicit index wins. Otherwise a curChapterIndex above 0 is used, and if neither
        // applies the pager stays on page 0. For example, with index -1 and curChapterIndex 4 the
        // pager opens on page 4 without animation.
        vm.story.observe(this) { story ->
            this.story = story
            if (story.chatalogs.isNotEmpty()) {
                adapter = FAdapter(this, this, story.chatalogs)
                binding.viewPager.adapter = adapter
                if (index >= 0) {
                    binding.viewPager.setCurrentItem(index, false)
                } else if (story.curChapterIndex > 0) {
                    binding.viewPager.setCurrentItem(story.curChapterIndex, false)
                }

                if (showMenu) {
                    showMenu()
                }
            } else {
                binding.layoutState.showEmpty()
            }
        }
        // The view model reports the outcome of loading here: failure shows the error state and
        // completion shows the content.
        vm.callBack = object : ViewModelCallBack() {
            override fun onFailed(msg: String) {
                binding.layoutState.showError()
            }

            override fun onDone() {
                binding.layoutState.showContent()
            }
        }
        binding.layoutState.showLoading()
    }

    enum class SwipeDirection {
        ALL,  // 允许下滑操作或不需要判断方向的
        TOP,  // 只允许上滑操作
        NONE  // 不允许滑动
    }

    /**
     * The page-change callback sets this value, and the gesture listener reads it.
     */
    var direction: DetailPlayerViewActivity.SwipeDirection = SwipeDirection.ALL

    val gestureLister: GestureOverlayView.OnGestureListener =
        object : GestureOverlayView.OnGestureListener {

            // These fields are per-gesture state. The up or cancel branch resets isSwipeUp and
            // moveDistance.
            var isSwipeUp = false
            var moveDistance = 0f
            var lastValue = 0f

            // In ALL mode the handler returns at once and the pager handles touches itself. Only
            // TOP mode reaches the fake-drag logic.
            private fun handleOnTouchEvent(event: MotionEvent?): Boolean {
                if (direction === SwipeDirection.ALL) {
                    return true
                }

                if (direction === SwipeDirection.NONE) {
                    return false
                }

                when (event?.action) {
                    // The swipe counts only if the finger crossed the 70% line and moveDistance
                    // exceeds 50 px. For example, a finger that goes down at y=800 and ends at
                    // y=600 gives a distance of -200, so moveToNext runs.
                    MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                        binding.viewPager.endFakeDrag()
                        if (direction === SwipeDirection.TOP && isSwipeUp) {
                            if (Math.abs(moveDistance) > 50) {
                                moveToNext()
                            }
                        }
                        isSwipeUp = false
                        moveDistance = 0f
                    }
                    // A fake drag starts here so that later downward moves can drag the pager by
                    // hand.
                    MotionEvent.ACTION_DOWN -> {
                        lastValue = event!!.y
                        // 记录ViewPager2滚动到当前位置的偏移量
                        if (!binding.viewPager.isFakeDragging) {
                            binding.viewPager.beginFakeDrag()
                        }
                        isSwipeUp = false
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // 移动的距离
                        val value = event!!.y
                        val distance = value - lastValue
                        moveDistance = distance
                        // During an upward move lastValue is left unchanged, so the distance is
                        // still measured from the last downward point. With an overlay 1000 px
                        // high, the finger must pass above y=700 to set isSwipeUp.
                        if (distance < 0f && direction === SwipeDirection.TOP) {
                            if (value < binding.gestureOverlay.height * 0.7f) {
                                isSwipeUp = true
                            }
                            return false
                        }
                        // A downward move drags the pager by the step since the last event, and
                        // then the reference point moves to the current position.
                        binding.viewPager.fakeDragBy(distance)
                        lastValue = value
                        return true
                    }
                }
                return true
            }

            // All four overlay callbacks feed the same handler, and its return value is discarded.
            override fun onGestureStarted(overlay: GestureOverlayView?, event: MotionEvent?) {
                handleOnTouchEvent(event)
            }

            override fun onGesture(overlay: GestureOverlayView?, event: MotionEvent?) {
                handleOnTouchEvent(event)
            }

            override fun onGestureEnded(overlay: GestureOverlayView?, event: MotionEvent?) {
                handleOnTouchEvent(event)
            }

            override fun onGestureCancelled(overlay: GestureOverlayView?, event: MotionEvent?) {
                handleOnTouchEvent(event)
            }
        }

    /**
     * When a Story came in as an extra, it is pushed straight into the LiveData and onDone is
     * signalled, with no request. Otherwise the story is fetched by id.
     */
    private fun getData() {
        if (story == null) {
            vm.getStoryInfo(storyId.toString())
        } else {
            vm.story.value = story
            vm.onDone()
        }
    }

    /**
     * A bookrackId above 0 counts as collected. A null story counts as not collected.
     */
    override fun isCollect(): Boolean {
        return story?.run {
            bookrackId > 0
        } ?: false
    }

    override fun videoName(): String {
        return story?.storyName ?: ""
    }

    /**
     * The local bookrackId is set to 1 or -1 so that isCollect reflects the change without a
     * reload. When story is null nothing happens and done is never called.
     */
    override fun collect(done: () -> Unit) {
        story?.apply {
            // As in isCollect: a bookrackId of 0 or less means not collected.
            if (bookrackId <= 0) {
                vm.addStoryToBookRack(storyId.toString()) {
                    bookrackId = 1
                    done()
                }
            } else {
                vm.delSingleStoryFromBookRack(storyId.toString()) {
                    bookrackId = -1
                    done()
                }
            }
        }

    }

    override fun currentPlayIndex(): Int {
        return binding.viewPager.currentItem
    }

    /**
     * The call runs on the IO thread and is not awaited. Both subscriber lambdas are empty, so
     * success and errors are both dropped.
     */
    override fun saveReadHistory(chapter: Story.Chapter) {
        val params = HashMap<String, String>()
        params["id"] = chapter.id.toString()
        params["storyId"] = chapter.storyId.toString()

        Api.getInstance().saveReadHistory(params.buildRequestBody())
            .subOnIoThread()
            .subscribe(
                {

                },
                {

                }
            )
    }

    override fun finish() {
        // The result is set before super.finish, so onLauncherResult receives the page the user
        // was on.
        setResult(Activity.RESULT_OK, Intent().putExtra("currentIndex", currentPlayIndex()))
        super.finish()
        onTop = false
    }

    override fun finishActivity() {
        onTop = false
        // When MainActivity is no longer running, it is started before this activity finishes, so
        // leaving the player lands there instead of leaving the app.
        if (App.isMainActivityAlive()) {
            super.onBackPressed()
        } else {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        onTop = false
    }

    /**
     * When the dialog picks a chapter, any fake drag is ended first and the pager jumps without
     * animation. When it reports a payment, the chapter is marked paid in the local list.
     */
    override fun showMenu() {
        story?.apply {
            val menuDialog = PlayerMenuDialog(
                storyId = id,
                currentIndex = currentPlayIndex(),
                onIndexChange = { index ->
                    endFakeDrag()
                    binding.viewPager.setCurrentItem(index, false)
                },
                onPaid = { index ->
                    chatalogs[index].isPaid = true
                }
            )
            menuDialog.show(supportFragmentManager)
        }

    }

    /**
     * The move happens only when a next chapter exists. checkPaid runs done only after the next
     * chapter is valid or has been paid for.
     */
    override fun moveToNext() {
        story?.let { story ->
            checkPaid {
                if (currentPlayIndex() < story.chatalogs.size - 1) {
                    endFakeDrag()
                    binding.viewPager.setCurrentItem(currentPlayIndex() + 1, true)
                }
            }
        }
    }

    override fun moveToPre() {
        if (story != null && currentPlayIndex() > 0) {
            endFakeDrag()
            binding.viewPager.setCurrentItem(currentPlayIndex() - 1, true)
        }
    }

    /**
     * The check targets the chapter after the current page; on page 2 of 5, for example, it looks
     * at chatalogs[3]. On the last page done is never called. When auto-buy is on, a failed
     * purchase falls back to the pay dialog, and a successful purchase or the dialog's completion
     * marks the chapter paid and then continues.
     */
    private fun checkPaid(done: () -> Unit) {
        story?.let { story ->
            if (currentPlayIndex() < story.chatalogs.size - 1) {
                val nextIndex = currentPlayIndex() + 1
                val chapter = story.chatalogs[nextIndex]
                if (chapter.checkIsValid()) {
                    done()
                } else {
                    if (SPStorage.isEnableAutoBuy) {
                        chapter.pay { isSuccess ->
                            if (isSuccess) {
                                story.chatalogs[nextIndex].isPaid = true
                                done()
                            } else {
                                PayChapterDialog.show(
                                    supportFragmentManager,
                                    chapter
                                ) {
                                    story.chatalogs[nextIndex].isPaid = true
                                    done()
                                }
                            }
                        }
                    } else {
                        PayChapterDialog.show(
                            supportFragmentManager,
                            chapter
                        ) {
                            story.chatalogs[nextIndex].isPaid = true
                            done()
                        }
                    }

                }
            }
        }
    }

    /**
     * The adapter creates one fragment per chapter and passes this activity in as the fragment's
     * controller.
     */
    class FAdapter(
        fragmentActivity: FragmentActivity,
        val playerHostViewController: PlayerHostViewController,
        val data: List<Story.Chapter>
    ) : FragmentStateAdapter(fragmentActivity) {

        override fun getItemCount(): Int {
            return data.size
        }

        override fun createFragment(position: Int): Fragment {
            return DetailPlayerViewFragment.newInstance(data[position], playerHostViewController)
        }

    }

    override fun onBackPressed() {
        finishActivity()
    }

    /**
     * This only ends a fake drag that is in progress. It runs before each programmatic page
     * change.
     */
    private fun endFakeDrag() {
        if (binding.viewPager.isFakeDragging) {
            binding.viewPager.endFakeDrag()
        }
    }

    /**
     * The settings depend on the chapter after the selected page. If that chapter is valid, user
     * input is on and the mode is ALL; otherwise input is off and only the overlay's upward swipe
     * can advance. On the last page nothing changes; with 5 chapters, for example, position 4
     * gives 5 <= 4, which is false, so the previous settings stay.
     */
    val callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            story?.chatalogs?.let {
                if (position + 1 <= it.size - 1) {
                    binding.viewPager.isUserInputEnabled = it[position + 1].checkIsValid()
                    direction = if (it[position + 1].checkIsValid()) {
                        SwipeDirection.ALL
                    } else {
                        SwipeDirection.TOP
                    }
                }
            }

        }
    }
}
