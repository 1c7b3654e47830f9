/*
 * Question and answer text with an isFold flag that starts true.
 */
package com.xt.reader.qz.models

class FeedBackQuestionAnswerItem(var isFold: Boolean = true, var question: String = "",var answer:String)
