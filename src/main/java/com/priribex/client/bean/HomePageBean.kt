/*
 * Five nullable string fields that stay null until assigned, unlike HomeInfoBean's "0" defaults.
 */
package com.priribex.client.bean

class HomePageBean {
    var jackpotBalance: String? = null  //累计奖励
    var quickPassAmount: String? = null  //累计闪付
    var scanAmount: String? = null       //累计扫码
    var swipedAmount: String? = null
    var swipedTotal: String? = null
}
