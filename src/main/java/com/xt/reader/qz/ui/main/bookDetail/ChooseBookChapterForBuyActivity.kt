/*
 * Lets the user pick chapters of a book to buy from a checkable list, keeping a running coin total
 * in the binding title. The story and an optional preselected chapter index arrive as intent
 * extras put in by start. initView builds the list and applies the preselection, and onClick2
 * handles back, select-all and buying. A purchase sends the checked chapter ids to the view model
 * as one comma-joined string, and its callback sets RESULT_OK, sends a refresh tag, refreshes user
 * data and closes the screen.
 */
package com.xt.reader.qz.ui.main.bookDetail

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.binding.UserBinding
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.drake.channel.sendTag
import com.drake.statusbar.immersiveDark
import com.belrimex.library.utils.toast
import com.xt.reader.jz.R
import com.xt.reader.qz.App
import com.xt.reader.qz.common.SPStorage
import com.xt.reader.qz.common.TaskEnum
import com.xt.reader.social.helper.AppWelfareTaskHelper
import com.xt.reader.social.helper.UserDataRefreshHelp
import com.xt.reader.qz.models.Story
import com.xt.reader.qz.ui.BsActivity
import com.xt.reader.qz.viewModels.BookPurchaseViewModel
import kotlinx.coroutines.launch

class ChooseBookChapterForBuyActivity : BsActivity<UserBinding>() {
    lateinit var vm : BookPurchaseViewModel

    val story by lazy { intent.getSerializableExtra("story") as Story }
    /**
     * Read lazily from the extras written by start; index is -1 when no chapter should be
     * preselected.
     */
    val index by lazy { intent.getIntExtra("buyChapterIndex",-1) }


    override fun getLayoutResId(): Int {
        return R.layout.activity_choose_book_chapter_for_buy
    }

    override fun initView() {


        immersiveDark(binding.rootLayout)

        binding.setClickListener(this)
        binding.setEnabled(false)
        binding.setUser(SPStorage.user)


        vm = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(App.app)
        ).get(BookPurchaseViewModel::class.java)

        binding.rvChapters.setup {
            addType<Story.Chapter>(R.layout.item_choose_book_chapter_for_buy)

            var amount = 0f
            onChecked { position, checked, allChecked ->
                val m = getModel<Story.Chapter>(position)
                // A chapter whose checkIsValid returns true, or any chapter once the story is
                // purchased, ignores check changes and so never enters the total.
                if (m.checkIsValid() || story.isPurchased) {
                    return@onChecked
                }
                m.isChecked = checked
                notifyItemChanged(position)

                // The total is rebuilt from all checked models on every change. For example,
                // chapters priced 10 and 15 give "25.0" followed by the coin label, and an empty
                // selection clears the title.
                amount = 0f
                checkedModels.forEach { amount = amount + (it as Story.Chapter).price }
                binding.setTitle(if (checkedCount == 0) "" else amount.toString() +  getString(R.string.bookCoin))
                // enabled mirrors allChecked and holds the select-all state that
                // btn_checkAllSwitch toggles.
                binding.setEnabled(allChecked)


            }

            onClick(R.id.item) {
                if (it == R.id.item) {
                    val m = getModel<Story.Chapter>(modelPosition)
                    if (m.checkIsValid() || story.isPurchased) {
                        return@onClick
                    }
                    // Toggling through checkedSwitch routes the tap into onChecked, which applies
                    // the same guard and updates the total.
                    checkedSwitch(modelPosition)
                }
            }
        }.models = story.chatalogs

        // Preselection goes through setChecked, so onChecked also fills in the total for the
        // chosen chapter.
        if (index != -1){
            binding.rvChapters.bindingAdapter.setChecked(index, true)
            binding.rvChapters.scrollToPosition(index)
        }

    }

    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.btn_back -> {
                finish()
            }
            R.id.btn_checkAllSwitch -> {
                // enabled starts false, so the first press checks every chapter and the next press
                // unchecks them all.
                binding.setEnabled(!binding.enabled!!)
                binding.rvChapters.bindingAdapter.checkedAll(binding.enabled!!)
            }
            R.id.btn_buy -> {

                if (binding.rvChapters.bindingAdapter.checkedModels.isEmpty()) {
                    toast(getString(R.string.str_please_select))
                    return
                }

                vm.buyChapter(
                    story.id.toString(),
                    binding.rvChapters
                        .bindingAdapter
                        .checkedModels
                        .run {
                            // Ids are joined with commas and the trailing comma is dropped, so ids
                            // 3 and 7 become "3,7". The empty check above guarantees at least one
                            // id.
                            var v = ""
                            forEach { v += (it as Story.Chapter).id.toString() + "," }
                            v.substring(0, v.length - 1)
                        }
                ) {
                    launch {
                        toast(getString(R.string.buy_success))
                        setResult(Activity.RESULT_OK)
                        sendTag("bookDetail_refresh")
                        UserDataRefreshHelp.refreshUser()
                        AppWelfareTaskHelper.finishActionTask(TaskEnum.Subscribe.taskName)

                        // finish runs last, after the result and refresh notifications have been
                        // sent.
                        finish()
                    }
                }
            }
        }
    }

    companion object {

        fun start(context: Activity, story: Story, index: Int = -1, requestCode: Int = -1) {
            val intent = Intent(context, ChooseBookChapterForBuyActivity::class.java).apply {
                putExtra("story", story)
                putExtra("buyChapterIndex", index)
            }
            // With the default requestCode of -1, Android delivers no result back to the caller.
            context.startActivityForResult(intent, requestCode)
        }
    }
}
