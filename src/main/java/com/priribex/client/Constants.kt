/*
 * Defines the string keys the client passes around: upload image types, storage bucket settings,
 * event-bus and shared-preference keys, and app codes. It also builds per-user image object names
 * and holds two enums of server codes. getImageName joins the stored login mobile, a version
 * string resource and an image-type key into a path. Several update keys hold the same string
 * under different names, so either name can be used.
 */
package com.priribex.client

import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.getString
import com.priribex.baselib.utils.hasNull


    const val bankImage = "RealNameAuth_BankCardFront"
    const val bankUpdate = "RealNameAuth_Update_BankCardBack"

    const val icCardFrontImage = "RealNameAuth_IDCardFront"
    const val icCardBackImage = "RealNameAuth_IDCardBack"
    const val icCardFrontUpdate = "RealNameAuth_Update_IDCardFront"
    const val icCardBackUpdate = "RealNameAuth_Update_IDCardBack"

    const val QRCode_CreditCardFront = "QRCode_CreditCardFront"
    const val QRCode_HandheldIdCardFront = "QRCode_HandheldIdCardFront"

    const val BusinessAuth_CheckoutCounter = "BusinessAuth_CheckoutCounter"
    const val BusinessAuth_ShopFrontPic = "BusinessAuth_ShopFrontPic"
    const val BusinessAuth_DoorHeadPic = "BusinessAuth_DoorHeadPic"
    const val BusinessAuth_BusinessLicense = "BusinessAuth_BusinessLicense"

    const val AUTH_IMAGE_ACTION1 = "RealNameAuth_ImageAction1"
    const val AUTH_IMAGE_ACTION2 = "RealNameAuth_ImageAction2"
    const val AUTH_IMAGE_ACTION3 = "RealNameAuth_ImageAction3"
    const val AUTH_IMAGE_BEST = "RealNameAuth_ImageBest"

    const val RealNameAuth_Update_IDCardFront = "RealNameAuth_Update_IDCardFront"
    const val RealNameAuth_Update_IDCardBack = "RealNameAuth_Update_IDCardBack"

    /**
     * The bucket name also appears as the host prefix of imageUrlHead; change both together.
     */
    const val bucketName = "media-bucket"
    const val endpoint = "https://oss-cn-shenzhen.aliyuncs.com/"
    const val imageUrlHead = "https://media-bucket.example/"

    const val SEND_FACE_ORDER_NO = "send_face_order_no"
    const val FLOW_CARD = "FLOW_CARD"
    const val ADD_CREDIT_CARD = "add_credit_card"
    const val SELECT_BANK = "select_bank"
    const val ADD_BANK_CARD_SUCCESS = "add_bank_card_success"
    const val UPDATE_COORDINATE_SUCCESS = "update_coordinate_success"
    const val SEND_LOGIN_PHONE = "send_login_phone"
    const val MODIFY_BANK_CARD = "modify_bank_card"
    const val FLOW_BANK_CARD = "FLOW_BANK_CARD"
    const val CHECKOUTCOUNTERLIVEEVENTBUS = "CheckoutCounterLiveEventBus"

    const val PAYTYPELIVEEVENTBUS = "PayTypeLiveEventBus"
    const val SP_REMEMBER_PASSWORD = "sp_remember_password"
    const val REAL_NAME_STATUS = "real_name_status"
    const val SP_UPDATE_COORDINATE = "sp_update_coordinate"
    const val SP_MERCID = "sp_mercid"
    const val SP_CONTRACT_PHONE = "sp_contract_phone"
    const val BONUS_LIVE_EVENT_BUS = "bonus_live_event_bus"
    const val REAL_OVER_5_EVENT_BUS = "real_over_5_event_bus"
    const val SP_IS_AGREE_PRIVACY = "sp_is_agree_privacy"
    const val SP_FIRST_LOGIN_PRIVACY = "sp_first_login_privacy"
    const val APP_JFBC = "jhf"
    const val APP_RCB = "rcb"

    /**
     * Builds the name from the current value of the stored login mobile, so a different login
     * gives a different folder. For example, type "RealNameAuth_IDCardFront" gives
     * "<mobile>/<checkVerName>/RealNameAuth_IDCardFront.jpeg". When hasNull reports the type, it
     * returns an empty string instead of a path.
     */
    fun getImageName(type: String): String {
        return if (type.hasNull()) {
            ""
        } else {
            SharedPrefsUtil.getInstance()
                .getStringValue("sp_loginMobile") + "/" + getString(R.string.checkVerName) + "/" + type + ".jpeg"
        }
    }

    /**
     * 消息类型
     */
    enum class MessageType(val type: String) {
        /**
         * The declaration order does not follow the numeric codes: BANK_CHECK is 100003 and
         * FORGET_PASSWORD is 100002. Use type rather than ordinal when sending a code.
         */
        REGISTER("100001"),
        BANK_CHECK("100003"),
        FORGET_PASSWORD("100002"),
        UPDATE_BANK("100004")
    }

    /**
     * 账户类型
     */
    enum class AccountType(val type: String) {
        /**
         * The case of the values differs: REFUND maps to "REFUND" but CASHBACK maps to "cashback",
         * so the value cannot be derived from the enum name.
         */
        REFUND("REFUND"),
        CASHBACK("cashback")
    }
