/*
 * A callback that does nothing, for callers that need no follow-up step.
 */
package com.xt.reader.qz.ui.main.bookDetail.reader

internal val JumpToChapterCallback: () -> Unit = {}
