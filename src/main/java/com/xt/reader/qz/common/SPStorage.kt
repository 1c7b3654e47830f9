/*
 * Singleton of app settings and cached data; each property delegates to a Preference given a
 * string key and a default, whose type fixes the property's type, and callers read or assign the
 * properties directly.
 */
package com.xt.reader.qz.common

import com.belrimex.library.utils.Preference
import com.xt.reader.qz.models.ChannelRes
import com.xt.reader.qz.models.User
import com.xt.reader.qz.widgets.readerWidget.ReaderBgStyle
import com.xt.reader.qz.widgets.readerWidget.ReaderView

object SPStorage {
    var isFirstLaunch by Preference("isFirstLaunch", true)
    var isLogin by Preference("isLogin_v2", false)
    /**
     * Stores the Int type code of a ReaderBgStyle, not the enum itself; the default is EyeShield's
     * code.
     */
    var readBgStyle by Preference("readColor_v3", ReaderBgStyle.EyeShield.type)
    var light by Preference("light", -1)
    var fontSize by Preference("fontSize", FontSize.Middle.size)
    /**
     * Holds a Sex type code: 0 Girl, 1 Boy.
     */
    var sex by Preference("sex", Sex.Girl.type)
    var language by Preference("language", Language.NONE)
    var user by Preference("user_v16", User())
    /**
     * Default cache for sex 0 (Sex.Girl.type), with every list field set to an empty list.
     */
    var indexResCache_sex0 by Preference("indexResCache_sex0_女_v10", ChannelRes().apply {
        this.sex = 0
        this.banner = arrayListOf()
        this.hot = arrayListOf()
        this.likeTop = arrayListOf()
        this.recommend = arrayListOf()
        this.searchPush = arrayListOf()
        this.searchPushChar = arrayListOf()
        this.searchTop = arrayListOf()
    })
    /**
     * Same default as the sex-0 cache but with sex 1, matching Sex.Boy.type.
     */
    var indexResCache_sex1 by Preference("indexResCache_sex1_男_v10", ChannelRes().apply {
        this.sex = 1
        this.banner = arrayListOf()
        this.hot = arrayListOf()
        this.likeTop = arrayListOf()
        this.recommend = arrayListOf()
        this.searchPush = arrayListOf()
        this.searchPushChar = arrayListOf()
        this.searchTop = arrayListOf()
    })
    var isEnableAutoBuy by Preference("isEnableAutoBuy", false)
    var searchKeyWorkHistory by Preference("searchKeyWorkHistory", "")
    /**
     * Stores the enum ordinal, so reordering PageTurnStyle's constants would change what saved
     * values mean.
     */
    var pageTurnStyle by Preference(
        "pageTurnStyle",
        ReaderView.PageTurnStyle.OverLapped.ordinal
    )
    var isNight by Preference("isNight", false)
    var userFrom by Preference("userFrom", 0)
    var isProtectEyeMode by Preference("isProtectEyeMode", false)
    var isFirstUseReader by Preference("isFirstUseReader", true)
    var isGuestLogin by Preference("isGuestLogin", false)
    var userTag by Preference("userTag", "0")
    var clid by Preference("clid", "")
    var onelink by Preference("onelink", false)
}
