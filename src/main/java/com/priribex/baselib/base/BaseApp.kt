/*
 * Application base that keeps itself as a static context and makes subclasses name the main and
 * login activities.
 */
package com.priribex.baselib.base

import android.app.Activity
import android.app.Application
import android.content.Context

/**
 * 基础Application：保存全局context，并告诉基础库主页和登录页是哪两个界面
 */
abstract class BaseApp : Application() {

    /** 主页（登录后进入的界面） */
    abstract val mainActivityClass: Class<out Activity>

    /** 登录页 */
    abstract val loginActivityClass: Class<out Activity>

    override fun onCreate() {
        super.onCreate()
        context = this
    }

    companion object {
        /**
         * Assigned only in onCreate; reading it before that throws.
         */
        lateinit var context: Context
    }
}
