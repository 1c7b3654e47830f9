/*
 * Screen that lists the replies to one comment on a story and lets the user post a new reply. The
 * story and comment come in as serializable intent extras. initView binds them and connects the
 * refresh and state layouts to BookCommentsViewModel. The view model's subComments LiveData fills
 * the list and the count, and its callback stops the refresh spinner and switches between content
 * and error. The loading handler reads vm, so vm must be assigned before showLoading is called at
 * the end of initView.
 */
package com.xt.reader.qz.ui.main.bookDetail

import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.binding.CommentEditBinding
import app.binding.TextQuadBinding
import com.drake.brv.utils.setup
import com.drake.statusbar.immersiveDark
import com.belrimex.library.base.EasyDialog
import com.belrimex.library.databinding.ViewModelCallBack
import com.belrimex.library.utils.toast
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xt.reader.jz.R
import com.xt.reader.qz.App
import com.xt.reader.qz.models.Comment
import com.xt.reader.qz.models.Story
import com.xt.reader.qz.models.SubComment
import com.xt.reader.qz.ui.BsActivity
import com.xt.reader.qz.viewModels.BookCommentsViewModel

/**
 * 评论的子回复
 *
 */
class SubCommentsActivity : BsActivity<CommentEditBinding>() {

    /**
     * Both extras are cast on first access, so a missing or wrongly typed extra fails at that
     * point.
     */
    val story by lazy { intent.getSerializableExtra("story") as Story }
    val comment by lazy { intent.getSerializableExtra("comment") as Comment }

    lateinit var vm: BookCommentsViewModel

    override fun getLayoutResId(): Int {
        return R.layout.activity_sub_comments_qz
    }

    override fun initView() {
        immersiveDark(binding.contentLayout)

        binding.setStory(story)
        binding.setClickListener(this)
        binding.setComment(comment)
        // 评分
        binding.ratingBar.setStar(comment.score / 2f)
        binding.setTextTitle(comment.nickName + getString(R.string.comment_follow))

        // 刷新
        binding.refreshLayout.setOnRefreshListener { refreshSubComments(this, it as SmartRefreshLayout) }
        // 状态
        binding.stateLayout.apply {
            // Runs when the state layout shows loading, including a tap on btn_retry. It fetches
            // the replies by the story id and comment id.
            onLoading {
                vm.getSubComments(story.id.toString(), comment.id.toString())
            }
            errorLayout = R.layout.layout_state_error
            loadingLayout = R.layout.layout_state_loading
            setRetryIds(R.id.btn_retry)
        }

        vm = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(App.app))
            .get(BookCommentsViewModel::class.java)

        vm.subComments.observe(this) {
            // A null or empty result keeps the list's previous models, while the count below still
            // shows "0".
            if (!it.isNullOrEmpty()) {
                // The adapter is set up again on every emission and replaced by the new models.
                binding.recyclerView.setup {
                    addType<SubComment>(R.layout.item_sub_comment)
                }.models = it
            }

            binding.setTextHint(if (it.isNullOrEmpty()) "0" else it.size.toString())
        }

        vm.callBack = object : ViewModelCallBack() {
            override fun onShowLoading(msg: String) {
                showLoading(msg)
            }

            override fun onDismissLoading() {
                dismissLoading()
            }

            // Both outcomes end the pull-to-refresh; only success shows the list.
            override fun onFailed(msg: String) {
                binding.refreshLayout.finishRefresh()
                binding.stateLayout.showError()
            }

            override fun onDone() {
                binding.refreshLayout.finishRefresh()
                binding.stateLayout.showContent()
            }
        }

        // Starts the first load; this must stay after vm is assigned.
        binding.stateLayout.showLoading()
    }

    companion object {
        // 刷新
        @JvmStatic
        fun refreshSubComments(activity: SubCommentsActivity, refreshLayout: SmartRefreshLayout) {
            // Sends the same request as the state layout's loading handler.
            activity.vm.getSubComments(activity.story.id.toString(), activity.comment.id.toString())
        }
    }

    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.btn_back -> finish()

            R.id.btn_sendComment -> {
                // 提交弹窗
                EasyDialog<TextQuadBinding>().with(this)
                    .setBackgroundDim(0.3f)
                    .setBindingLayout(R.layout.dialog_sure_msg)
                    .onBindData {
                        val msg = this@SubCommentsActivity.getString(R.string.user_comment_sure_dialog_msg)
                        binding.thirdTextView.run {
                            // LinkMovementMethod lets link spans in the message respond to taps.
                            movementMethod = LinkMovementMethod.getInstance()
                            text = msg
                        }
                    }
                    .bindClick(R.id.btn_cancel) { dialog.dismiss() }
                    .bindClick(R.id.btn_sure) {
                        // The input is read before the dialog closes. Only an exactly empty string
                        // is rejected; blank spaces are sent.
                        val text = this@SubCommentsActivity.binding.inputEdit.text.toString()
                        dialog.dismiss()
                        if (text.isEmpty()) {
                            this@SubCommentsActivity.toast(this@SubCommentsActivity.getString(R.string.empty_comment))
                            return@bindClick
                        }

                        // Posts the reply under the comment id. On success the input is cleared, a
                        // toast is shown and the reply list is fetched again.
                        vm.setEvaluateSub(text, comment.id.toString()) {
                            // 成功
                            this@SubCommentsActivity.binding.inputEdit.setText("")
                            this@SubCommentsActivity.toast(this@SubCommentsActivity.getString(R.string.comment_already_sent))
                            // 刷新
                            vm.getSubComments(story.id.toString(), comment.id.toString())
                        }
                    }
                    .build().show()
            }
        }
    }
}
