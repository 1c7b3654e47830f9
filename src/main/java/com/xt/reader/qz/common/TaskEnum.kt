/*
 * Pairs each task kind with its string name; Subscribe's name is subChapter, not its constant
 * name.
 */
package com.xt.reader.qz.common

enum class TaskEnum(val taskName: String) {
    Recharge("recharge"),
    Share("share"),
    Reward("reward"),
    Subscribe("subChapter"),
    Notification("notification"),
    Comment("comment")
}
