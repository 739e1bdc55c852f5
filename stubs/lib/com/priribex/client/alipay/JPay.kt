/*
 * Stand-in for JPay (com.priribex.client.alipay.JPay), the wrapper that hands an order to the
 * Alipay app for payment. The Alipay app is another program and is not here, so a payment can
 * never be made: every call reports an error to the listener.
 */
package com.priribex.client.alipay

import android.app.Activity

class JPay private constructor() {

    interface AliPayListener {
        fun onPaySuccess()
        fun onPayError(error_code: Int, message: String?)
        fun onPayCancel()
    }

    /** Would open the Alipay app with [payInfo]; without it the payment fails at once. */
    fun toAliPay(payInfo: String?, listener: AliPayListener?) {
        listener?.onPayError(ALI_PAY_UNAVAILABLE, "未安装支付宝")
    }

    companion object {
        const val ALI_PAY_UNAVAILABLE = 6001

        @JvmStatic
        fun getIntance(activity: Activity): JPay = JPay()
    }
}
