/*
 * Shows a story's comments on two tabbed pages: a "hot" page with the top three comments ranked by
 * sub-comment count, and a page with every comment. The view model's comments LiveData drives
 * populateComments, which rebuilds both CommentFragment pages and creates the pager adapter only
 * once. The view model's callback ends the pull-to-refresh and switches the state layout between
 * content and error. Reloads come from pull-to-refresh, the state layout's loading hook, and a
 * successful return from the write-comment screen. Each page toggles likes locally before calling
 * the view model, and opens sub-comments for the tapped comment.
 */
package com.xt.reader.qz.ui.main.bookDetail

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding.RecyclerViewBinding
import app.binding.StoryDetailBinding3
import com.drake.brv.utils.setup
import com.drake.statusbar.immersiveDark
import com.belrimex.library.base.BaseFragment
import com.belrimex.library.databinding.ViewModelCallBack
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xt.reader.jz.R
import com.xt.reader.qz.App
import com.xt.reader.qz.models.Comment
import com.xt.reader.qz.models.Story
import com.xt.reader.qz.ui.BsActivity
import com.xt.reader.qz.ui.adapter.FragmentBaseAdapter
import com.xt.reader.qz.viewModels.BookCommentsViewModel
import java.io.Serializable

class BookCommentsActivity : BsActivity<StoryDetailBinding3>() {

    companion object {
        /**
         * Matches the write-comment screen's result in onActivityResult to the request made in
         * onClick2.
         */
        const val REQUEST_CODE_WRITE_COMMENT = 100

        @JvmStatic
        fun populateComments(
            activity: BookCommentsActivity,
            comments: List<Comment>?,
        ) {

            // Clearing first keeps exactly two pages for each comments emission; without it every
            // reload would append two more fragments to the pager.
            activity.fragments.clear()

            // Example: sub counts 5, 9, 1, 9 sort to 9, 9, 5, 1, and the hot page takes 9, 9, 5.
            // Two comments are kept as they are, and null or empty gives an empty page.
            var hotComments: List<Comment> =
                if (comments.isNullOrEmpty()) {
                    arrayListOf()
                } else {
                    val sortedComments = comments.sortedWith { comment1, comment2 ->
                        compareBySubCount(comment1, comment2)
                    }
                    // 取前三个元素
                    sortedComments
                        .subList(0, if (sortedComments.size <= 3) sortedComments.size else 3)
                }


            // Null falls back to an empty list, so the fragment's lateinit comments field is
            // always assigned.
            var allComments: List<Comment> =
                if (comments.isNullOrEmpty()) {
                    arrayListOf()
                } else {
                    comments
                }

            // The fragments must be added in the same order as tabCommentTypeTitles, so the first
            // page pairs with the hot title and the second with the all title.
            activity.fragments.add(CommentFragment().apply {
                story = activity.story
                this.comments = hotComments
                this.vm = activity.vm
            })

            activity.fragments.add(CommentFragment().apply {
                story = activity.story
                this.comments = allComments
                this.vm = activity.vm
            })



            // The adapter is built and bound to the pager and tab layout only once. Later
            // emissions reuse it, because the same fragments list was cleared and refilled in
            // place, and notifyDataSetChanged then picks up the new pages.
            if (activity.commentAdapter == null) {
                activity.commentAdapter = FragmentBaseAdapter(
                    activity.tabCommentTypeTitles,
                    activity.fragments,
                    activity.supportFragmentManager
                )

                activity.binding.run {
                    viewPager.adapter = activity.commentAdapter
                    tabLayout.setViewPager(viewPager, activity.tabCommentTypeTitles.toTypedArray())
                }
            }

            activity.commentAdapter?.notifyDataSetChanged()
        }

        /**
         * Returns 1 when the first comment has fewer sub-comments, so sorting is descending by
         * subCount. Equal counts return 0, and sortedWith is stable, so tied comments keep their
         * incoming order.
         */
        private fun compareBySubCount(comment1: Comment, comment2: Comment): Int {
            return when {
                comment1.subCount < comment2.subCount -> 1
                comment1.subCount == comment2.subCount -> 0
                else -> -1
            }
        }


        /**
         * The refresh indicator is not stopped here; onDone or onFailed in the view model callback
         * calls finishRefresh.
         */
        private fun reloadComments(act: BookCommentsActivity, refreshLayout: RefreshLayout?) {
            act.vm.getComments(
                act.story
                    .id.toString()
            )
        }
    }


    override fun getLayoutResId(): Int = R.layout.activity_comments_qz

    override fun onCreate(savedInstanceState: Bundle?) {
        // The comment pages hold data the fragment manager cannot save, so after a rotation or a
        // restart they are built again from the comments, not rebuilt empty.
        super.onCreate(null)
    }


    lateinit var vm: BookCommentsViewModel

    var commentAdapter: FragmentBaseAdapter? = null

    /**
     * Lazy because getString needs the activity's resources, which are not ready at construction.
     */
    val tabCommentTypeTitles: ArrayList<String> by lazy {
        arrayListOf(getString(R.string.hot), getString(R.string.all))
    }

    /**
     * The "story" extra must be present and hold a Story, because casting a missing extra to the
     * non-null Story type throws.
     */
    val story: Story by lazy {
        (intent.getSerializableExtra("story")) as Story
    }

    val fragments = arrayListOf<Fragment>()

    override fun initView() {
        // 状态栏字体黑色
        immersiveDark(binding.infoLayout)


        binding.setStory(story)
        binding.setClickListener(this)
        binding.refreshLayout.apply {
            setOnRefreshListener { reloadComments(this@BookCommentsActivity, it) }
        }

        // This hook reads vm, so the first showLoading call is made at the end of initView, after
        // vm is assigned.
        binding.stateLayout.onLoading {
            vm.getComments(story.id.toString())
        }
        binding.stateLayout.errorLayout = R.layout.layout_state_error
        binding.stateLayout.loadingLayout = R.layout.layout_state_loading
        binding.stateLayout.setRetryIds(R.id.btn_retry)


        // The score is halved for the star bar; for example, a score of 8 shows 4 stars.
        binding.ratingBar.setStar(story.score / 2f)

        vm = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(App.app),
        ).get(BookCommentsViewModel::class.java)
        // Every comments emission rebuilds both pages, whether it comes from the first load, a
        // refresh, a retry or a new comment.
        vm.apply {
            comments.observe(this@BookCommentsActivity) {
                populateComments(this@BookCommentsActivity, it)
            }

            callBack = object : ViewModelCallBack() {
                override fun onShowLoading(content: String) {
                    this@BookCommentsActivity.showLoading(content)
                }

                override fun onDismissLoading() {
                    this@BookCommentsActivity.dismissLoading()
                }

                override fun onFailed(content: String) {
                    binding.refreshLayout.finishRefresh()
                    binding.stateLayout.showError()
                }

                override fun onDone() {
                    binding.refreshLayout.finishRefresh()
                    binding.stateLayout.showContent()
                }
            }
        }

        // Runs last so that the loading hook, which triggers the first getComments, finds vm
        // already set.
        binding.stateLayout.showLoading()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful return from the write-comment screen reloads the list; a cancelled one
        // leaves it unchanged.
        if (requestCode == REQUEST_CODE_WRITE_COMMENT && resultCode == RESULT_OK) {
            vm.getComments(story.id.toString())
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.btn_back -> finish()
            R.id.btn_writeComment, R.id.tv_writeComment -> WriteBookCommentActivity::class.java.let {
                Intent(this, it).also { intent ->
                    intent.putExtra("storyId", story.id.toString())
                    startActivityForResult(intent, REQUEST_CODE_WRITE_COMMENT)
                }
            }

        }
    }


    /**
     * The story, comments and vm fields are lateinit and are read in initView, so populateComments
     * sets them before the fragment's view is created.
     */
    class CommentFragment() : BaseFragment<RecyclerViewBinding>() {
        override fun getLayoutId(): Int = R.layout.view_page_book_comments

        lateinit var story: Story
        lateinit var comments: List<Comment>
        lateinit var vm: BookCommentsViewModel

        override fun initView() {
            binding.recyclerView.setup {

                addType<Comment>(R.layout.item_book_comment)

                onClick(
                    R.id.img_subComments,
                    R.id.tv_remarkComments,
                    R.id.give_a_like_icon,
                    R.id.tv_likeCount
                ) {
                    when (it) {
                        R.id.give_a_like_icon, R.id.tv_likeCount -> {
                            val comment: Comment = getModel()
                            // Example: praiseId 5, state 0 and count 10 become state 1, count 9
                            // and praiseId 0. The next tap sees praiseId 0 and gives state 0,
                            // count 10 and praiseId 1. So 0 is sent for a like and 1 for an
                            // unlike.
                            var newPraiseState = 0

                            // 取消点赞
                            if (comment.praiseId > 0 && comment.praiseState == newPraiseState) {
                                newPraiseState = 1
                                comment.praiseCount = comment.praiseCount - 1
                                comment.praiseId = 0
                                // 点赞
                            } else {
                                newPraiseState = 0
                                comment.praiseCount = comment.praiseCount + 1
                                comment.praiseId = 1
                            }

                            comment.praiseState = newPraiseState

                            // The row redraws with the new count before the praise request is
                            // sent, and the request's outcome does not change the row here.
                            notifyDataSetChanged()

                            vm.setEvaluatePraise(
                                newPraiseState.toString(),
                                comment.id.toString()
                            )
                        }

                        R.id.img_subComments, R.id.tv_remarkComments -> {

                            val intent = Intent(
                                requireContext(),
                                SubCommentsActivity::class.java
                            )
                            intent.putExtra("story", story)
                            // The comment is passed as Serializable so that SubCommentsActivity
                            // can read it from the intent along with the story.
                            intent.putExtra("comment", getModel() as Serializable)
                            startActivity(intent)
                        }
                    }

                }
            }.models =
                comments
        }


    }


}
