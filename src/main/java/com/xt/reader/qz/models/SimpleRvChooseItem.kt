package com.xt.reader.qz.models

/**
 * A named choice in a list; tag holds the value the choice stands for.
 */
class SimpleRvChooseItem(var name: String = "", var selected: Boolean = false, var tag: Any? = null) {
    fun isSelected(): Boolean = selected
}
