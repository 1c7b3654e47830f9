/*
 * Reader background styles, each carrying an integer type from 1 to 3.
 */
package com.xt.reader.qz.widgets.readerWidget

enum class ReaderBgStyle(val type: Int) {
    //护眼模式
    EyeShield(1),

    Green(2),

    Gray(3)

}
