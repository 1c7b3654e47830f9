// Book detail screen (missing from the first commit): the story's info, comments, fans and recommendations, and the ways on to reading, the catalogue, buying, the shelf, likes and tips.
package com.xt.reader.qz.ui.main.bookDetail

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.binding.StoryDetailBinding
import com.belrimex.library.databinding.loadImage
import com.belrimex.library.databinding.ViewModelCallBack
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.drake.channel.receiveTag
import com.drake.channel.sendTag
import com.drake.statusbar.immersiveDark
import com.xt.reader.jz.R
import com.xt.reader.qz.App
import com.xt.reader.qz.common.SPStorage
import com.xt.reader.qz.database.AppDatabase
import com.xt.reader.qz.dialog.BuyCatalogsDialog
import com.xt.reader.qz.dialog.BuyWholeBookDialog
import com.xt.reader.qz.dialog.RewardDialog
import com.xt.reader.qz.models.Comment
import com.xt.reader.qz.models.FansRanking
import com.xt.reader.qz.models.Story
import com.xt.reader.qz.ui.BsActivity
import com.xt.reader.qz.ui.main.bookDetail.reader.ReadActivity
import com.xt.reader.qz.ui.main.home.HomeStoryObserver
import com.xt.reader.qz.ui.main.mine.pay.VipCenterActivity
import com.xt.reader.qz.utils.getShareAppIntent
import com.xt.reader.qz.viewModels.BookDetailViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Book detail page for one storyId. loadData fires five independent view-model requests, and
 * vm.callBack moves the state layout and the refresh header out of loading. The static bind
 * functions take the activity as an explicit argument. Buttons that need the story itself do
 * nothing until bindStoryInfo has set story.
 */
class BookDetailActivity : BsActivity<StoryDetailBinding>() {

    companion object {
        /**
         * These request codes are matched in onActivityResult, and only results returned with
         * RESULT_OK are acted on.
         */
        const val REQUEST_CODE_WRITE_COMMENT = 100
        const val REQUEST_CODE_CATALOGS = 101

        /**
         * Uses the storyId key, which is the first key the storyId property looks for.
         */
        fun start(activity: Activity, storyId: String) {
            activity.startActivity(Intent(activity, BookDetailActivity::class.java).putExtra("storyId", storyId))
        }

        /**
         * Sets activity.story first, which the story-dependent clicks in onClick2 wait for, and
         * then fills the bound fields.
         */
        @JvmStatic
        fun bindStoryInfo(activity: BookDetailActivity, story: Story) {
            activity.story = story
            activity.binding.run {
                setStory(story)
                setUser(SPStorage.user)
                setSubtitle(story.authorName)
                // 在书架 / 整本购买
                setLiked(story.bookrackId > 0)
                setExpanded(story.isWholeBuy)
                // The score is halved for the star bar; for example, a score of 7 shows 3.5 stars.
                ratingBar.setStar(story.score / 2f)
                // Status 0 picks the first label, and any other value, including unknown ones,
                // picks the second.
                statusText.setText(if (story.status == 0) R.string.str_lianzaizhon else R.string.str_wanjie)
                // Shows the chapter name of the last catalogue entry; a null or empty catalogue
                // leaves the text null.
                wordCountText.text = story.chatalogs?.lastOrNull()?.chapterName
                loadImage(bookInfoBg, story.storyUrl)
            }
            activity.bindPraise(story)
            // 阅读进度: a story read before continues at its saved chapter
            activity.launch {
                // The local row is read on the IO dispatcher, and the views are updated back on
                // the coroutine's original context.
                val saved = withContext(Dispatchers.IO) {
                    AppDatabase.getInstance(activity).bookStoryNewDao().findById(story.id)
                }
                // The saved chapter index overrides the server's on this same Story object, which
                // btn_startRead later hands to ReadActivity. The page counts as subscribed
                // whenever a local row exists.
                if (saved != null) story.curChapterIndex = saved.curChapterIndex
                activity.binding.setSubscribed(saved != null)
            }
        }

        @JvmStatic
        fun bindComments(activity: BookDetailActivity, comments: List<Comment>) {
            // The detail shows the newest three; the rest are on BookCommentsActivity.
            activity.binding.chapterList.bindingAdapter.models = comments.take(3)
            // Whether the empty layout shows depends on the full list, not on the three comments
            // shown.
            if (comments.isEmpty()) activity.binding.chapterState.showEmpty() else activity.binding.chapterState.showContent()
        }

        @JvmStatic
        fun bindFansRankings(activity: BookDetailActivity, rankings: List<FansRanking>) {
            activity.binding.commentList.bindingAdapter.models = rankings
        }

        /**
         * When there are fewer than six stories, all of them are shown in random order; btn_more
         * reloads the list, which reshuffles it.
         */
        @JvmStatic
        fun bindRecommendations(activity: BookDetailActivity, stories: List<Story>) {
            // 换一换: each load shows another six
            activity.binding.relatedList.bindingAdapter.models = stories.shuffled().take(6)
        }
    }

    lateinit var vm: BookDetailViewModel

    /**
     * Null until the first bindStoryInfo call, and every story-dependent action checks it.
     */
    var story: Story? = null

    /**
     * Callers send the id as "storyId" or "StoryId"; a push notification also sends the story.
     */
    val storyId by lazy {
        // Read once, on first use. A push story with id 42 gives "42", and with no extra at all
        // the value is an empty string, which every request then sends.
        intent.getStringExtra("storyId") ?: intent.getStringExtra("StoryId")
        ?: (intent.getSerializableExtra("story") as Story?)?.id?.toString() ?: ""
    }

    override fun getLayoutResId(): Int = R.layout.activity_book_detail_qz

    override fun initView() {
        immersiveDark(binding.toolbar)
        binding.setClickListener(this)
        binding.setUser(SPStorage.user)

        binding.stateLayout.apply {
            // Entering the loading state runs loadData, so both the showLoading call at the end of
            // initView and the retry button start a full load.
            onLoading { loadData() }
            errorLayout = R.layout.layout_state_error
            loadingLayout = R.layout.layout_state_loading
            setRetryIds(R.id.btn_retry)
        }
        binding.chapterState.emptyLayout = R.layout.layout_state_empty
        // Pull to refresh also reruns all five requests, and callBack ends the refresh.
        binding.refreshLayout.setOnRefreshListener { loadData() }

        binding.chapterList.setup {
            addType<Comment>(R.layout.item_book_comment)
            onClick(R.id.img_subComments, R.id.tv_remarkComments, R.id.give_a_like_icon, R.id.tv_likeCount) {
                val comment: Comment = getModel()
                if (it == R.id.give_a_like_icon || it == R.id.tv_likeCount) {
                    // 点赞 / 取消点赞, as on BookCommentsActivity
                    val liked = comment.praiseId > 0 && comment.praiseState == 0
                    // The like is toggled locally before the request is sent and is not rolled
                    // back here. For example, praiseId 5, state 0 and count 10 become state 1,
                    // count 9 and praiseId 0; the next tap sees praiseId 0 and goes back to state
                    // 0, count 10 and praiseId 1.
                    comment.praiseState = if (liked) 1 else 0
                    comment.praiseCount += if (liked) -1 else 1
                    comment.praiseId = if (liked) 0 else 1
                    notifyItemChanged(modelPosition)
                    vm.setEvaluatePraise(comment.praiseState.toString(), comment.id.toString())
                } else {
                    // The story extra is null if the comment is tapped before the story info has
                    // arrived.
                    startActivity(Intent(this@BookDetailActivity, SubCommentsActivity::class.java)
                        .putExtra("story", story).putExtra("comment", comment))
                }
            }
        }
        binding.commentList.setup { addType<FansRanking>(R.layout.item_book_detail_fans_rank_jz) }
        binding.relatedList.setup {
            addType<Story>(R.layout.item_book_detail_guess_your_like)
            onClick(R.id.item) { getModel<Story>().startDetail(this@BookDetailActivity) }
        }

        vm = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(App.app))
            .get(BookDetailViewModel::class.java)
        vm.story.observe(this, HomeStoryObserver(this, 2))
        vm.comments.observe(this, BookDetailListObserver(this, 0))
        vm.fansRankings.observe(this, BookDetailPlayerObserver(this, 0))
        vm.recommendStories.observe(this, BookDetailSearchObserver(this, 0))
        // Every report stops the refresh header. onDone shows the content, and onFailed shows the
        // error layout, whose btn_retry goes back to loading and so to loadData.
        vm.callBack = object : ViewModelCallBack() {
            override fun onDone() {
                binding.refreshLayout.finishRefresh()
                binding.stateLayout.showContent()
            }

            override fun onFailed(msg: String) {
                binding.refreshLayout.finishRefresh()
                binding.stateLayout.showError()
            }
        }

        // Purchases, the reader and the shelf change what the page shows.
        receiveTag("bookDetail_refresh", "OnBookDetailRefresh") { vm.getStoryInfo(storyId) }
        // A tip refreshes the user; the balance and the fans lists change with it.
        receiveTag("OnUserRefreshComplete") {
            binding.setUser(SPStorage.user)
            vm.getRanking(storyId)
            vm.getReward(storyId)
        }

        binding.stateLayout.showLoading()
    }

    /**
     * The five calls are neither ordered nor awaited against each other, so their results arrive
     * independently.
     */
    private fun loadData() {
        vm.getStoryInfo(storyId)
        vm.getComments(storyId)
        vm.getRanking(storyId)
        vm.getReward(storyId)
        vm.getRecommend(storyId)
    }

    fun bindPraise(story: Story) {
        // A story counts as liked when praiseId is positive and the state is 0; a null praiseId or
        // a null count counts as 0. The safe call lets a layout without tv_collect pass.
        val liked = (story.praiseId ?: 0) > 0 && story.praiseState == 0
        findViewById<TextView>(R.id.tv_collect)?.run {
            text = (story.praiseCount ?: 0).toString()
            setCompoundDrawablesWithIntrinsicBounds(if (liked) R.mipmap.ic_thumb_pre else R.mipmap.not_like_thumb_up_icon, 0, 0, 0)
        }
    }

    private fun praiseStory(story: Story) {
        // Unlike the comment likes, the story changes only in the success callback. For example,
        // story 12 with praiseId 12, state 0 and count 3 sends state 1 and, on success, becomes
        // praiseId 0 with count 2. Tapped again, it sends praiseId 0 with state 0 and becomes
        // praiseId 12 with count 3.
        val liked = (story.praiseId ?: 0) > 0 && story.praiseState == 0
        val state = if (liked) 1 else 0
        vm.setStoryPraise(story.id.toString(), (story.praiseId ?: 0).toString(), state.toString()) {
            story.praiseState = state
            story.praiseId = if (liked) 0 else story.id
            story.praiseCount = (story.praiseCount ?: 0) + if (liked) -1 else 1
            bindPraise(story)
        }
    }

    private fun switchBookRack(story: Story) {
        // As in the reader's tools: a bookrackId above 0 means the story is on the shelf.
        if (story.bookrackId <= 0) {
            // The local bookrackId becomes 1 or -1 rather than a server id, since only its sign is
            // read afterwards; refreshBookShelf is sent for listeners of the shelf.
            vm.addStoryToBookRack(story.id.toString()) {
                story.bookrackId = 1
                binding.setLiked(true)
                sendTag("refreshBookShelf")
            }
        } else {
            vm.delSingleStoryFromBookRack(story.id.toString()) {
                story.bookrackId = -1
                binding.setLiked(false)
                sendTag("refreshBookShelf")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // If the comment or catalogue screen was cancelled, nothing changes.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            REQUEST_CODE_WRITE_COMMENT -> vm.getComments(storyId)
            REQUEST_CODE_CATALOGS -> story?.let {
                // Opens the reader at the chapter the catalogue returned, or at chapter 0 when the
                // extra is absent; nothing happens while story is still null.
                ReadActivity.start(this, it, data?.getIntExtra(ReadActivity.EXTRA_KEY_CHAPTER_INDEX, 0) ?: 0)
            }
        }
    }

    override fun onClick2(v: View?) {
        // The arrow is checked by identity before the id switch and returns early. When toggle
        // returns true, packup_icon is shown; otherwise unfold_icon is shown.
        if (v === binding.arrowImage) {
            // 简介展开 / 收起
            binding.arrowImage.setImageResource(if (binding.descriptionText.toggle()) R.mipmap.packup_icon else R.mipmap.unfold_icon)
            return
        }
        // These actions need only storyId, so they work even before the story has loaded.
        when (v?.id) {
            R.id.btn_back -> finish()
            R.id.btn_share -> startActivity(getShareAppIntent(this))
            R.id.btn_buy_vip -> startActivity(Intent(this, VipCenterActivity::class.java))
            R.id.btn_more -> vm.getRecommend(storyId)
            R.id.btn_directories -> CatalogsActivity.start(this, storyId, REQUEST_CODE_CATALOGS)
            R.id.btn_allComments -> story?.let {
                startActivity(Intent(this, BookCommentsActivity::class.java).putExtra("story", it))
            }
            R.id.btn_writeComment -> startActivityForResult(
                Intent(this, WriteBookCommentActivity::class.java).putExtra("storyId", storyId),
                REQUEST_CODE_WRITE_COMMENT
            )
            R.id.btn_more_fansRack -> startActivity(Intent(this, FansRankActivity::class.java)
                // An empty list is left out, so FansRankActivity skips that section.
                .putExtra("fansRanks", vm.fansRankings.value?.takeIf { it.isNotEmpty() }?.toTypedArray())
                .putExtra("rewardRank", vm.recentRewardRankings.value?.takeIf { it.isNotEmpty() }?.toTypedArray()))
        }
        // Story-dependent actions stop here until bindStoryInfo has run, for example when start
        // reading is tapped during the first load.
        val story = story ?: return
        when (v?.id) {
            R.id.btn_startRead -> ReadActivity.start(this, story, -1)
            R.id.btn_addToBookshelf -> switchBookRack(story)
            R.id.btn_collect -> praiseStory(story)
            R.id.btn_dashang -> RewardDialog().show(supportFragmentManager, story)
            // isWholeBuy picks the whole-book dialog over the per-chapter one, and both reload the
            // story info when their callback runs.
            R.id.btn_buy -> if (story.isWholeBuy) {
                BuyWholeBookDialog().show(supportFragmentManager, story) { vm.getStoryInfo(storyId) }
            } else {
                BuyCatalogsDialog().show(supportFragmentManager, story) { vm.getStoryInfo(storyId) }
            }
        }
    }
}
