/*
 * Sends the purchase fragment's actions to the reading activity. A single chapter is bought
 * through the activity's view model. Whole-book and batch purchases open dialogs that call
 * onBuySuccess, and back closes the activity.
 */
package com.xt.reader.qz.ui.main.bookDetail.reader

import com.xt.reader.jz.R
import com.xt.reader.qz.dialog.BuyCatalogsDialog
import com.xt.reader.qz.dialog.BuyWholeBookDialog
import com.xt.reader.qz.models.Story
import com.xt.reader.qz.ui.main.player.RechargeDialog

class BookPurchaseCallback(
    private val fragment : BookPurchaseFragment,
    private val activity: ReadActivity,
) : BookPurchaseFragment.CallBack{
    override fun onBuyCurrentChapter(chapter: Story.Chapter) {
        fragment.showLoading(fragment.getString(R.string.buying))
        // The story id is passed as text. On success the chapter is marked paid before the mask is
        // refreshed and the jump is made, so both see it as paid.
        activity.vm.buyBook(fragment.story.id.toString(),chapter){ hasBuy->
            fragment.dismissLoading()
            when(hasBuy){
                true ->{
                    chapter.isPaid = true
                    activity.showOrHideNeedBuyMaskFragment(chapter)
                    activity.jumpToChapter(chapter)
                }
                else ->{
                    // Any result other than true opens the recharge dialog, and its lambda reloads
                    // the fragment's data.
                    RechargeDialog.show(activity.supportFragmentManager) { fragment.loadData() }
                }
            }

        }
    }

    override fun onShowReadTool() {
        activity.showReaderTools()
    }

    override fun onWholeBuy() {
        BuyWholeBookDialog().show(activity.supportFragmentManager,fragment.story){
            activity.onBuySuccess()
        }
    }

    override fun onBuyBatch() {
        BuyCatalogsDialog().show(activity.supportFragmentManager,fragment.story){
            activity.onBuySuccess()
        }
    }

    override fun onBack() {
        activity.finish()
    }

}
