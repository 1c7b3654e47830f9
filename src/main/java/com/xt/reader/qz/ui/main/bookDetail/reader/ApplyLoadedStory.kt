/*
 * Stores the loaded story on the activity, then opens its current chapter and shows the content.
 */
package com.xt.reader.qz.ui.main.bookDetail.reader

import com.xt.reader.qz.models.Story

internal suspend fun ReadActivity.applyLoadedStory(story: Story) {
    this.story = story
    jumpToChapter(story.chatalogs[this.curChapterIndex]) {
        hideSystemUI()
        this.binding.stateLayout.showContent()
    }
}
