/*
 * Lists the user's feedback threads, and from here the user can open a thread or write new
 * feedback. Loading goes through the state layout: showLoading fires the onLoading block, which
 * asks the view model to fetch. The boolean result chooses between the content and error states,
 * while the list itself arrives through the vm.feds observer. Tapping a thread opens its replies
 * and marks it read. Coming back from the write screen with RESULT_OK starts a new load.
 */
package com.xt.reader.qz.ui.main.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.binding.ListScreenBinding
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.drake.statusbar.immersiveDark
import com.xt.reader.jz.R
import com.xt.reader.qz.models.Feedback
import com.xt.reader.qz.ui.main.mine.FeedbackRepliesActivity.Companion.startFeedbackRepliesActivity
import com.xt.reader.qz.ui.main.mine.WriteFeedBackActivity.Companion.startWriteFeedBackActivity
import com.xt.reader.qz.ui.BsActivity
import com.xt.reader.qz.viewModels.MyFeedbackViewModel

class MyFeedBacksActivity : BsActivity<ListScreenBinding>() {

    val vm by lazy { ViewModelProvider(this).get(MyFeedbackViewModel::class.java) }

    override fun getLayoutResId() = R.layout.activity_my_feed_backs

    override fun initView() {
        immersiveDark(binding.rootLayout, false)
        binding.setClickListener(this)

        val stateLayout = binding.stateLayout
        // This block runs on every showLoading call, including the retry button and the reload
        // after posting feedback.
        stateLayout.onLoading {
            vm.getFeedBacks {
                if (it) {
                    stateLayout.showContent()
                } else {
                    stateLayout.showError()
                }
            }
        }
        stateLayout.setRetryIds(R.id.btn_retry)

        binding.rv.setup {
            addType<Feedback>(R.layout.item_my_feed_back)
            onClick(R.id.item) {
                val fed = getModel<Feedback>()
                this@MyFeedBacksActivity.startFeedbackRepliesActivity(fed)
                // A null id is sent as -1. The row is reset to zero unread and redrawn only if the
                // server confirms.
                vm.readFed(fed.id ?: -1) {
                    if (it) {
                        fed.readCount = 0
                        notifyItemChanged(modelPosition)
                    }
                }
            }
        }

        // Registered before the first showLoading below, so the first fetch result is not missed.
        // An empty list shows the empty state and leaves the adapter's models unchanged.
        vm.feds.observe(this, FeedbackListObserver { it: List<Feedback> ->
            if (it.isEmpty()) {
                binding.stateLayout.showEmpty()
            } else {
                binding.rv.bindingAdapter.models = it
            }
        })
        binding.stateLayout.showLoading()
    }

    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.btn_back -> {
                finish()
            }
            R.id.btn_post_feedback -> {
                // Request code 1 must match the check in onActivityResult.
                startWriteFeedBackActivity(1)
            }
            else -> {
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful post triggers a reload, so backing out of the write screen keeps the
        // current list.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            binding.stateLayout.showLoading()
        }
    }

    companion object {
        /** FeedbackListObserver's handler: hands the changed list to the observer's callback. */
        @JvmStatic
        fun invokeTmp(obj: Any?, callback: (Any?) -> Unit) = callback(obj)

        fun Activity.startMyFeedBacksActivity() {
            startActivity(Intent(this, MyFeedBacksActivity::class.java))
        }
    }
}
