package com.priribex.client.ui.activity.web

const val WEB_H5_TITLE = "title"
const val WEB_H5_URL = "url"
const val EXPAND = "expand"
const val IS_HIDE_TITLE_BAR = "isHideTitleBar"
const val IS_USE_DATA = "isUseData"
const val IS_USE_PROGRESS = "isUseProgress"
const val IS_KEEP_DATA = "isKeepData"
const val WEB_TYPE = "type"
const val AES_Password = "YOUR_AES_PASSWORD"

private const val PERMISSION_QUEST_CAMERA_RECORD_VERIFY: Int = 11

private const val PERMISSION_QUEST_TRTC_CAMERA_VERIFY: Int = 12
