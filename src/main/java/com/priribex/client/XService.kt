/*
 * Extends JCommonService without overriding anything, inheriting all its behaviour.
 */
package com.priribex.client

import cn.jpush.android.service.JCommonService

class XService : JCommonService()
