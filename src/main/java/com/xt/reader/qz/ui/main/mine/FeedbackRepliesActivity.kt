/*
 * Shows one feedback thread as a chat-style list with a reply box at the bottom. The Feedback
 * passed in the intent supplies the thread id and the title. Showing the loading state runs
 * getData, which asks MyFeedbackViewModel for the thread. A boolean callback picks content or
 * error, and entries arrive through vm.feds. Each entry is wrapped as FeedbackSys or FeedbackMe so
 * the adapter can pick a layout. A successful reply clears the input and fetches the thread again.
 */
package com.xt.reader.qz.ui.main.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.drake.channel.receiveTag
import com.drake.statusbar.immersiveDark
import app.binding.SearchStateBinding
import com.xt.reader.jz.R
import com.xt.reader.qz.models.Feedback
import com.xt.reader.qz.ui.BsActivity
import com.xt.reader.qz.viewModels.MyFeedbackViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FeedbackRepliesActivity :
    BsActivity<SearchStateBinding>() {
    companion object {
        /** MineFeedbackObserver's branch 0: hands the changed replies to the observer's callback. */
        @JvmStatic
        fun acceptWith(obj: Any?, callback: (Any?) -> Unit) = callback(obj)

        /**
         * Puts the Feedback under the "feedback" key, which the feedback property reads back.
         */
        fun Activity.startFeedbackRepliesActivity(feedback: Feedback) {
            val i = Intent(this, FeedbackRepliesActivity::class.java)
                .putExtra("feedback", feedback)
            startActivity(i)
        }
    }

    /**
     * These wrappers exist only so the list adapter can map each class to its own item layout.
     */
    class FeedbackMe(val feedback: Feedback)
    class FeedbackSys(val feedback: Feedback)

    /**
     * Lazy, so it is read on first use; the cast throws if the extra is missing.
     */
    val feedback by lazy { intent.getSerializableExtra("feedback") as Feedback }
    val vm by lazy { ViewModelProvider(this).get(MyFeedbackViewModel::class.java) }
    override fun getLayoutResId(): Int {
        return R.layout.activity_feeback_replies
    }

    fun getData() {
        // A null id is sent as -1.
        vm.getFedCommunicates(feedback.id ?: -1) {
            if (it) {
                binding.stateLayout.showContent()
            } else {
                binding.stateLayout.showError()
            }
        }
    }

    override fun initView() {
        immersiveDark(binding.bottomBar, false)
        binding.setClickListener(this)
        binding.setSearchText(feedback.fedTitle)
        // Every showLoading call runs this, so the first load, the retry button and the login
        // event all fetch again.
        binding.stateLayout.onLoading {
            getData()
        }
        binding.stateLayout.setRetryIds(R.id.btn_retry)
        binding.rv.setup {
            addType<FeedbackMe> { R.layout.item_reply_me }
            addType<FeedbackSys> { R.layout.item_reply_sys }
        }
        vm.feds.observe(this, MineFeedbackObserver(0) { it: List<Feedback> ->
            if (it.isEmpty()) binding.stateLayout.showEmpty()
            else {
                // The mapping runs on Dispatchers.IO, and the models are assigned after the
                // coroutine resumes.
                launch {
                    // Support replies and the user's own messages use different item layouts
                    binding.rv.bindingAdapter.models = withContext(Dispatchers.IO) {
                        it.map { i -> if (i.isCsReply == true) FeedbackSys(i) else FeedbackMe(i) }
                    }
                }
                binding.rv.scrollToPosition(it.size - 1)
            }
        })
        receiveTag("OnUserLoginComplete") {
            binding.stateLayout.showLoading()
        }
        // Starts the first fetch through the onLoading hook.
        binding.stateLayout.showLoading()
    }

    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.btn_back -> finish()
            R.id.btn_reply -> {
                // Sends the current input text. The input is cleared and the thread reloaded only
                // when the callback reports success.
                vm.sendFeedbackReply(feedback.id?:-1, binding.searchInput.text.toString()) {
                    if (it) {
                        binding.searchInput.setText("")
                        getData()
                    }
                }
            }
        }
    }

}
