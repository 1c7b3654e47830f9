/*
 * A callback that does nothing and ignores its success flag.
 */
package com.xt.reader.qz.ui.main.bookDetail.reader

internal val LoadChapterPageCallback: (Boolean) -> Unit = {}
