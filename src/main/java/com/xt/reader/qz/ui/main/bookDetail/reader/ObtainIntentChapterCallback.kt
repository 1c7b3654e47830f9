/*
 * Puts a fetched chapter into the story at the current chapter index and passes it on. A failed
 * fetch only dismisses loading.
 */
package com.xt.reader.qz.ui.main.bookDetail.reader

import com.xt.reader.qz.models.Story

internal class ObtainIntentChapterCallback(
    private val activity: ReadActivity,
    private val onGetChapterContent: (Story.Chapter) -> Unit,
) : (Story.Chapter, Boolean) -> Unit {
    override fun invoke(chapter: Story.Chapter, hasGot: Boolean) {
        activity.dismissLoading()
        if (hasGot) {
            activity.story.chatalogs[activity.curChapterIndex] = chapter
            onGetChapterContent(chapter)
        }
    }
}
