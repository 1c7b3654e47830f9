/*
 * Reloads the stored chapter for the story the activity currently holds.
 */
package com.xt.reader.qz.ui.main.bookDetail.reader

internal suspend fun ReadActivity.reloadStoredChapter() {
    loadStoredChapter(story)
}
