/*
 * Bottom bar in the reader for buying chapters. It shows stored user balances, the current chapter
 * and the night-mode flag, and it forwards clicks to a host-supplied CallBack. The host must
 * assign `callback` and call setData before clicks arrive, because `story` is lateinit. The data
 * is reloaded when user-refresh or night-mode tags are posted, and when the fragment is shown
 * again.
 */
package com.xt.reader.qz.ui.main.bookDetail.reader

import android.view.View
import com.drake.channel.receiveTag
import com.belrimex.library.base.BaseFragment
import com.xt.reader.jz.R
import com.xt.reader.qz.common.SPStorage
import com.xt.reader.qz.models.Story
import app.binding.ChapterBottomBarBinding

class BookPurchaseFragment : BaseFragment<ChapterBottomBarBinding>() {

    lateinit var story: Story
    var chapter: Story.Chapter? = null

    interface CallBack {
        fun onShowReadTool()
        fun onBuyBatch()
        fun onBuyCurrentChapter(chapter: Story.Chapter)
        fun onWholeBuy()
        fun onBack()
    }

    lateinit var callback: CallBack

    override fun initView() {
        binding.setClickListener(this)

       // Reloads the bar whenever either tag is posted, so balances and theme stay current.
       receiveTag("OnUserRefreshComplete", "OnNightModel_Switch") { loadData() }
    }

    fun loadData() {
        // Fills the layout variables from SPStorage: money, coupon amount as text, the chapter and
        // the night flag.
        binding.setBookName(SPStorage.user.money)
        binding.setChapterName(SPStorage.user.validatedCouponsAmount.toString())
        binding.setChapter(chapter)
        binding.setFavorite(SPStorage.isNight)
    }

    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.root -> callback.onShowReadTool()
            R.id.btn_buyBatch -> callback.onBuyBatch()
            R.id.btn_buy_current -> {
                // Whole-book stories bypass the chapter purchase and the auto-buy setting.
                if (story.isWholeBuy) {
                    callback.onWholeBuy()
                } else {
                    // The auto-buy choice is saved only on a single-chapter buy.
                    // `binding.mChapter!!` throws unless loadData has bound a non-null chapter.
                    SPStorage.isEnableAutoBuy = binding.checkBox.isChecked
                    callback.onBuyCurrentChapter(binding.mChapter!!)
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_book_purchase

    override fun onHiddenChanged(hidden: Boolean) {
        // Reloads only when the fragment becomes visible.
        if (!isHidden) {
            loadData()
        }
    }

    fun setData(story: Story, chapter: Story.Chapter) {
        this.story = story
        this.chapter = chapter
        // Only the whole-buy flag and story are bound here; the chapter is shown only once
        // loadData runs.
        binding.setSelected(story.isWholeBuy)
        binding.setStory(story)
    }

    companion object
}
