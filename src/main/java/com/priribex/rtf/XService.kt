package com.priribex.rtf

import cn.jpush.android.service.JCommonService

/**
 * 主服务（JPush和JCore）
 */
class XService: JCommonService()
