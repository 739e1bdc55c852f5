/*
 * Gathers shared constants for the HTTP layer: a byte size, user-facing error messages,
 * token-expiry codes, and key strings for values kept in shared preferences, such as the token
 * read by the Retrofit client.
 */
package com.priribex.baselib.http

object Constants {

    /**
     * Bytes in one kilobyte.
     */
    const val KB = 1024

    /**
     * Messages from here down to UNKNOWN_EXCEPTION are Chinese display text, one for each kind of
     * network or parsing failure.
     */
    const val SOCKET_TIMEOUT = "连接超时，请重试"

    const val UNKNOWN_HOST = "无法连接服务器"

    const val NO_NET = "暂无网络连接，请确保已经打开网络"

    const val CONNECT_EXCEPTION = "连接失败"

    const val JSON_PARSE_EXCEPTION = "数据解析异常"

    const val NULL_POINTER_EXCEPTION = "数据空指针异常"

    /**
     * Unlike its neighbours, this value is the exception class name rather than a translated
     * message.
     */
    const val ILLEGAL_STATE_EXCEPTION = "IllegalStateException"

    const val REQUEST_EXCEPTION = "请求失败，请重试"

    const val UNKNOWN_EXCEPTION = "未知异常"

    /**
     * Token-expiry codes are strings, so they match a value such as ApiResponse.getCode() only by
     * exact text, leading zeros included.
     */
    const val TOKEN_EXPIRATION_XML = "998"

    const val TOKEN_EXPIRATION = "001"

    /**
     * Keys from here to SP_RED_ENVELOPE_TOKEN name entries in shared preferences;
     * BaseRetrofitClient reads SP_TOKEN for both the TOKEN header and the XML MAC input.
     */
    const val SP_TOKEN = "sp_token"
    const val SP_AUTH_STATE = "sp_authState"
    const val SP_AGENT_ID = "sp_agentId"
    const val SP_SHOP_NAME = "sp_shop_name"
    const val SP_USER_ID = "sp_user_id"
    const val SP_GET_MAC = "sp_getMac"
    const val SP_DEVICE_BIND = "sp_device_bind"
    const val SP_LOGIN_MOBILE = "sp_loginMobile"
    const val SP_LOGIN_PASSWORD = "sp_login_password"
    const val SP_IS_ENCRYPT = "sp_isEncrypt"
    const val SP_NAME = "sp_name"
    const val SP_NAME_SECRET = "sp_name_secret"
    const val SP_ID_CARD = "sp_id_card"
    const val SP_ID_CARD_SECRET = "sp_id_card_secret"
    const val SP_SETTLE_BANKCARD_NO = "sp_settle_bankcard_no"
    const val SP_SETTLE_BANKCARD_NAME = "sp_settle_bankcard_name"
    const val SP_SETTLE_RESERVED_PHONE = "sp_settle_reserved_phone"
    const val SP_BANK_CARD_NUMBER = "sp_bank_card_number"
    const val SP_BANK_CARD_NAME = "sp_bank_card_name"
    const val SP_ID_CARD_END_TIME = "sp_id_card_end_time"
    const val SP_BUSINESS_CODE = "sp_business_code"
    const val SP_BUSINESS_IMAGE_SWITCH = "sp_business_image_switch"
    const val SP_ENTERPRISE_SWITCH = "sp_enterprise_switch"
    const val SP_SMALL_MICRO_SWITCH = "sp_small_micro_switch"
    const val SP_ADD_STORE_SWITCH = "sp_add_store_switch"
    const val SP_SHOW_ADVERT_DIALOG = "sp_show_advert_dialog"
    const val SP_TIPS_MODIFY_SETTLEMENT_CARD = "sp_tips_modify_settlement_card"
    const val SP_TIPS_IMPROVE_QUALIFICATION = "sp_tips_improve_qualification"
    const val SP_TIPS_LIVE_FACE = "sp_tips_live_face"
    const val SP_LIST_STORE_SWITCH = "sp_list_store_switch"
    const val SP_CHANGE_STORE_SWITCH = "sp_change_store_switch"
    const val SP_BUSINESS_LICENSE_OCR = "sp_business_license_ocr"//营业执照识别开关
    const val SP_NEED_FACE = "sp_need_face"//是否需要活体
    const val SP_BAIDU_OCR_AK = "sp_baidu_ocr_ak_id"//百度OCR
    const val SP_BAIDU_OCR_SK = "sp_baidu_ocr_sk_id"//百度OCR
    const val SP_ID_CARD_HAS_EXPIRED = "sp_id_card_has_expired"//身份证是否过期
    const val SP_RED_ENVELOPE_SIGNKEY = "sp_red_envelope_signkey"
    const val SP_RED_ENVELOPE_TOKEN = "sp_red_envelope_token"

    const val SP_REPORT_STATUS = "sp_report_status"//上报状态
    /**
     * FROM_REPORT is an Int, unlike the string constants above.
     */
    const val KEY_FROM = "key_from"
    const val FROM_REPORT = 1
}
