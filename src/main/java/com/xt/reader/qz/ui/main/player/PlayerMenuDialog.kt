/*
 * Shows a story's chapters in a bottom dialog and lets the user pick one. showLoading at the end
 * of initView fires onLoading, which asks the view model for the story. The observed story fills
 * the list, checks currentIndex and scrolls to it. A tap is refused with a toast when the previous
 * chapter is not valid. It opens PayChapterDialog when the tapped chapter is not valid. Otherwise
 * it checks the chapter, reports its index and closes. The story id and callbacks exist only as
 * constructor values, not as saved state.
 */
package com.xt.reader.qz.ui.main.player

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.drake.brv.utils.getBindingAdapter
import com.drake.brv.utils.setup
import com.belrimex.library.base.BaseDialogFragment
import com.belrimex.library.databinding.ViewModelCallBack
import com.belrimex.library.utils.toast
import com.xt.reader.jz.R
import com.xt.reader.qz.App
import com.xt.reader.qz.models.Story
import com.xt.reader.qz.viewModels.BookDetailViewModel
import app.binding.StoryListBinding

class PlayerMenuDialog(
    val storyId: Int = 0,
    val currentIndex: Int = 0,
    val onIndexChange: (Int) -> Unit = {},
    val onPaid: (Int) -> Unit = {}
) : BaseDialogFragment<StoryListBinding>(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built again after a rotation or a restart, the menu has no story or callbacks, so it
        // closes and leaves the player to open a new one.
        if (savedInstanceState != null) dismiss()
    }


    companion object {
        /** HomeStoryObserver's case 1: hands the changed value on. */
        @JvmStatic
        fun callWith(value: Any?, callback: (Any?) -> Unit) = callback(value)
    }

    // The view model is scoped to this dialog, so each new dialog loads the story again.
    val vm by lazy {
        ViewModelProvider(this)[BookDetailViewModel::class.java]
    }

    private fun getData() {
        vm.getStoryInfo(storyId.toString())
    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_player_menu
    }


    override fun getTransAnimationStyle(): Int {
        return R.style.dialog_ani_trans_in_out
    }


    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    override fun initView(v: View) {
        binding.setClickListener(this)
        // Runs on every entry into the loading state: the first showLoading and each retry.
        binding.stateLayout.onLoading {
            getData()
        }
        // Marks btn_retry in the error view as a retry control, so a failed load can start again
        // through onLoading.
        binding.stateLayout.setRetryIds(R.id.btn_retry)
        binding.rvVideos.setup {
            addType<Story.Chapter>(R.layout.item_dialog_player_menu)
            // Single mode keeps at most one chapter checked: checking a new row unchecks the old
            // one, and onChecked runs for both.
            setSingleMode(true)
            onClick(R.id.item) {

                val chapter = getModel<Story.Chapter>()

                // a chapter can only be opened once the one before it is unlocked
                if (this.modelPosition > 0 && this.modelPosition < this@setup.modelCount) {
                    val pre = this@setup.getModel<Story.Chapter>(this.modelPosition - 1)

                    if (!pre.checkIsValid()) {
                        val string =
                            App.currentActivity.getString(R.string.str_ahead_of_this_content_is_also_good)
                        toast(string)

                        return@onClick
                    }

                }


                if (!chapter.checkIsValid()) {
                    // Neither callback runs until PayChapterDialog calls the lambda. In this
                    // branch the menu stays open and the row is not checked.
                    PayChapterDialog.show(childFragmentManager, chapter) {
                        onIndexChange(this.modelPosition)
                        onPaid(this.modelPosition)
                    }

                    return@onClick
                }

                // Checking before dismiss moves the single-mode selection, so the list shows the
                // chapter being played.
                setChecked(this.modelPosition, true)
                onIndexChange(this.modelPosition)

                dismiss()
            }

            // Copies the checked state into the chapter model and redraws that row, so the row's
            // look follows the model.
            onChecked { position, checked, _ ->
                getModel<Story.Chapter>(position).isChecked = checked
                notifyItemChanged(position)
            }
        }


        // Maps the view model's loading, done and failure events onto the dialog's loading UI and
        // the state layout.
        vm.callBack = (object : ViewModelCallBack() {
            override fun onDismissLoading() {
                dismissLoading()
            }

            override fun onDone() {
                binding.stateLayout.showContent()
            }

            override fun onFailed(msg: String) {
                binding.stateLayout.showError()

            }

            override fun onShowLoading(msg: String) {
                showLoading(msg)
            }
        })

        // Each emission replaces the whole list and checks currentIndex again.
        vm.story.observe(this) {
            binding.setStory(it)
            binding.rvVideos.getBindingAdapter().apply {
                models = it.chatalogs
                setChecked(currentIndex, true)
            }
            binding.rvVideos.scrollToPosition(currentIndex)
        }

        // Must come last: it triggers onLoading and the fetch, so the observer and callback above
        // have to be in place first.
        binding.stateLayout.showLoading()

    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_close -> {
                dismiss()
            }
        }
    }
}
