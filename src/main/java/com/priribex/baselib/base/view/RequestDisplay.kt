package com.priribex.baselib.base.view

/**
 * 请求时的界面表现
 */
enum class RequestDisplay {
    /** 不显示加载，也不提示错误 */
    NULL,

    /** 显示加载对话框，失败时提示错误 */
    DIALOG,

    /** 用加载页/错误页替换界面内容（getReplaceView） */
    REPLACE,

    /** 不显示加载，只提示错误 */
    ONLY_SHOW_ERROR
}
