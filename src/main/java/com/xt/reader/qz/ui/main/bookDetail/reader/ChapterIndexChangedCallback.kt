/*
 * Handles the result of buying the chapter at index. On failure it turns off auto-buy, shows a
 * toast and refreshes the mask for the given chapter.
 */
package com.xt.reader.qz.ui.main.bookDetail.reader

import com.belrimex.library.utils.toast
import com.xt.reader.jz.R
import com.xt.reader.qz.common.SPStorage
import com.xt.reader.qz.models.Story

internal class ChapterIndexChangedCallback(
    private val activity: ReadActivity,
    private val chapter: Story.Chapter,
    private val story: Story,
    private val index: Int
) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        when (success){
            false->{
                SPStorage.isEnableAutoBuy = false
                activity.toast(activity.getString(R.string.buy_failed_please_retry))
                activity.showOrHideNeedBuyMaskFragment(chapter)
            }
            else->{
                // On success the chapter taken from index is marked paid and opened, and the
                // chapter field is not used.
                story.chatalogs[index].isPaid = true
                activity.jumpToChapter( story.chatalogs[index])

            }
        }

    }
}
