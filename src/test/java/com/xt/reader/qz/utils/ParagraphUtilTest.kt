package com.xt.reader.qz.utils

import org.junit.Assert.assertEquals
import org.junit.Test

/** The chapter text rule the reader's pages rest on (BookPageFactory formats every chapter with it). */
class ParagraphUtilTest {

    @Test
    fun breaksAfterSentenceMarksAndKeepsQuotedSpeechWhole() {
        val text = "他来了。\n你好吗？？  她说：“走吧。快走！”然后离开"
        assertEquals(
            "\t\t\t\t他来了。\n\t\t\t\t你好吗？\n\t\t\t\t她说：“走吧。快走！”\n\t\t\t\t然后离开",
            ParagraphUtil.formatChapterContent(text)
        )
    }
}
