/*
 * Pairs an image resource and a background style with checked and night flags.
 */
package com.xt.reader.qz.models

class ChooseThemeItem(val ImgRes: Int,
                      var checked: Boolean = false,
                      var readerBgStyle: Int,
                      var isNight: Boolean = false
)
