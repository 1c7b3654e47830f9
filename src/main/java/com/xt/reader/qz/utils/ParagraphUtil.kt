/*
 * Reflows chapter text into tab-indented paragraphs. All line breaks and whitespace are stripped
 * and a break is added after each sentence-ending mark. Breaks that land inside quoted speech are
 * then removed again.
 */
package com.xt.reader.qz.utils

object ParagraphUtil {
    /**
     * 先去除所有换行和空白，再在句末标点（。？！）后重新分段，
     * 最后把引号内被拆开的段落重新合并
     */
    fun formatChapterContent(chapterContent: String): String {
        return "\t\t\t\t" + replaceReturnInQuotationSymbol(replaceContinuedReturnSymbol(chapterContent))
    }

    /**
     * A run of ？ or ！ collapses to one mark with its own break, and the last two replaces rejoin
     * mixed pairs. For example, 好！？ becomes 好！\n\t\t\t\t？\n\t\t\t\t and then 好！？\n\t\t\t\t.
     */
    fun replaceContinuedReturnSymbol(paragraph: String) =
        paragraph.replace("(\r\n)|(\n)|(\r)".toRegex(), "")
            .replace("\\s+".toRegex(), "")
            .replace("。".toRegex(), "。\n\t\t\t\t")
            .replace("？+".toRegex(), "？\n\t\t\t\t")
            .replace("！+".toRegex(), "！\n\t\t\t\t")
            .replace("！+\n\t+？+\n\t+".toRegex(), "！？\n\t\t\t\t")
            .replace("？+\n\t+！+\n\t+".toRegex(), "？！\n\t\t\t\t")

    fun replaceReturnInQuotationSymbol(chapterContent: String): String {
        val result = StringBuilder()
        val tempSymbol = StringBuilder()
        var quotationCount = 0
        for (i in 0 until chapterContent.length) {
            val item = chapterContent[i]
            // Both quote marks count alike, so the second mark of either kind closes the buffered
            // span.
            if (item == '“' || item == '”') {
                quotationCount++
            }
            if (quotationCount == 0) {
                result.append(item)
            } else {
                tempSymbol.append(item)
                if (quotationCount > 1) {
                    val resultTemp = tempSymbol.toString().replace("\n|\t+".toRegex(), "")
                    result.append(resultTemp)
                    // For example, “好。\n\t\t\t\t” strips to “好。”, which is four characters and
                    // contains 。, so a break follows it.
                    if (resultTemp.length > 3 && "。|？|！".toRegex().containsMatchIn(resultTemp)) {
                        result.append("\n\t\t\t\t")
                    }
                    tempSymbol.clear()
                    quotationCount = 0
                }
            }
        }
        // An unclosed quote leaves its buffered text appended as is, with its breaks kept.
        result.append(tempSymbol)
        return result.toString()
    }
}
