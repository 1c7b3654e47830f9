/*
 * Shared string constants: the authority string for the app's FileProvider, and tag strings that
 * name app events such as tab switches, login changes and payment success. Tags match by exact
 * value, so each value must stay distinct.
 */
package com.xt.reader.qz.common

/**
 * Must equal the provider authority declared in the manifest.
 */
const val FileProviderId = "com.xt.reader.qz.FileProvider"

// 切换tab
const val SwitchTab_EventTag = "SwitchTab"

// 更新书架
const val OnRefreshBookShelf_EventTag = "refreshBookShelf"

// 用户登录成功
const val OnUserLoginComplete_EventTag = "OnUserLoginComplete"

// 用户刷新
const val OnUserRefreshComplete_EventTag = "OnUserRefreshComplete"

// 用户登出
const val OnUserUnLogin_EventTag = "OnUserUnLogin"

const val CheckAppUpdates = "CheckAppUpdates"

const val OnOnelinkGot = "OnOnelinkGot"

// 夜间模式
const val OnNightModel_Switch_EventTag = "OnNightModel_Switch"

// 书籍详情刷新
const val OnBookDetailRefersh_EventTag = "OnBookDetailRefresh"

// 充值成功
const val OnPaySuccess = "OnPaySuccess"

// 停止播放
const val OnPauseIndexPlayer = "OnPauseIndexPlayer"

const val BookDetail_refresh_EventTag = "bookDetail_refresh"

const val onRefresh_welfare_EventTag = "onRefresh_welfare"

const val onBookRefreshed_EventTag = "onBookRefreshed"
