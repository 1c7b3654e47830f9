/*
 * Lets the user rate a book and write a comment on it. The rating bar keeps `score` current and
 * shows it doubled as the title. The send button opens a confirmation dialog. Confirming checks
 * that the text is not empty, shows a loading state and posts the comment through the view model
 * using the "storyId" intent extra. The callback then completes the comment task, shows a toast
 * and, after a short delay, finishes the activity with RESULT_OK.
 */
package com.xt.reader.qz.ui.main.bookDetail

import android.app.Activity
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.drake.statusbar.immersiveDark
import com.belrimex.library.base.EasyDialog
import com.belrimex.library.utils.toast
import com.xt.reader.jz.R
import com.xt.reader.qz.App
import com.xt.reader.qz.common.TaskEnum
import com.xt.reader.social.helper.AppWelfareTaskHelper
import com.xt.reader.qz.ui.BsActivity
import com.xt.reader.qz.viewModels.BookCommentsViewModel
import app.binding.ReviewEditBinding
import app.binding.TextQuadBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WriteBookCommentActivity : BsActivity<ReviewEditBinding>() {

    /**
     * Star value from the rating bar. It is doubled and truncated to an integer for both the title
     * and the sent rate, so 3.5 stars gives "7" and the default 5 gives "10".
     */
    var score = 5F

    override fun getLayoutResId() = R.layout.activity_write_comment
    lateinit var vm: BookCommentsViewModel
    override fun initView() {
        immersiveDark(binding.container)
        binding.setClickListener(this)

        binding.ratingBar.setStar(score)
        binding.setTitle(((score * 2).toInt()).toString())

        binding.ratingBar.setOnRatingChangeListener {  score = it
            binding.setTitle(((score * 2).toInt()).toString()) }
        // `vm` is lateinit, so it must be assigned here before the confirm button's handler can
        // use it.
        vm = ViewModelProvider(this,ViewModelProvider.AndroidViewModelFactory(App.app))[BookCommentsViewModel::class.java]

    }

    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.btn_back -> finish()

            R.id.btn_sendComment -> {
                EasyDialog<TextQuadBinding>()
                    .with(this)
                    .setBindingLayout(R.layout.dialog_sure_msg)
                    .setBackgroundDim(0.3f)
                    .onBindData {
                        // Inside the dialog callbacks, `this.binding` is the dialog's
                        // TextQuadBinding, not the activity's binding.
                        this.binding.run {
                            val msg = getString(R.string.user_comment_sure_dialog_msg)
                            // LinkMovementMethod makes any links in the confirmation message
                            // clickable.
                            thirdTextView.movementMethod = LinkMovementMethod.getInstance()
                            thirdTextView.text = msg
                        }
                    }
                    .bindClick(R.id.btn_cancel) {
                        dialog.dismiss()
                    }
                    .bindClick(R.id.btn_sure) {
                        // The qualified receiver reads the comment text from the activity's
                        // layout, not from the dialog's layout.
                        val content = this@WriteBookCommentActivity.binding.editText.text.toString()
                        // Only zero-length text is rejected, and then nothing is sent.
                        if (content.isEmpty()) {
                            toast(getString(R.string.empty_comment))
                            return@bindClick
                        }
                        showLoading(getString(R.string.send_commenting))
                        val rate = ((score * 2).toInt()).toString()

                        // The "storyId" extra is required: `!!` throws if the activity was started
                        // without it.
                        vm.sendComment(content, rate, intent.getStringExtra("storyId")!!) {
                            AppWelfareTaskHelper.finishActionTask(TaskEnum.Comment.taskName)
                            toast(getString(R.string.comment_already_sent))
                            // The 200 ms delay runs in a coroutine on the activity before
                            // RESULT_OK is set and the activity finishes.
                            this@WriteBookCommentActivity.launch {
                                // Short delay before returning the result
                                delay(200)
                                setResult(Activity.RESULT_OK)
                                finish()
                            }
                        }
                    }.build().show()
            }
        }
    }
}
