/*
 * List entry with title, description, untyped value and image, plus flags for selection, custom
 * number and title display.
 */
package com.xt.reader.qz.models

class ChooseNumItem(var title: String = "",
                    var decription: String = "",
                    val value: Any = 0,
                    var isSelected: Boolean = false,
                    val isCustomNum: Boolean = false,
                    var isShowTitle: Boolean = true,
                    var img: Any = "")
