/*
 * Holds the string keys the app shares: preference keys, event-bus channel names, flow markers,
 * image-type tags for real-name and business checks, and object-storage settings. getImageName
 * turns an image-type tag into an upload object path. It reads the login mobile from shared
 * preferences at call time, so the path reflects whatever number was stored last. MessageType
 * pairs each message kind with a fixed code string.
 */
package com.priribex.rtf

import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.getString
import com.priribex.baselib.utils.hasNull

const val SP_MERCID = "sp_mercid"
const val SP_CONTRACT_PHONE = "sp_contract_phone"
const val SP_IS_AGREE_PRIVACY = "sp_is_agree_privacy"
const val SP_UPDATE_COORDINATE = "sp_update_coordinate"
const val SP_REMEMBER_PASSWORD = "sp_remember_password"

const val UPDATE_COORDINATE_SUCCESS = "update_coordinate_success"
const val ADD_BANK_CARD_SUCCESS = "add_bank_card_success"

const val REAL_NAME_STATUS = "real_name_status"

const val FLOW_CARD = "FLOW_CARD"
const val FLOW_BANK_CARD = "FLOW_BANK_CARD"

const val SEND_LOGIN_PHONE = "send_login_phone"
const val SEND_FACE_ORDER_NO = "send_face_order_no"

const val SELECT_BANK = "select_bank"

const val CHECKOUTCOUNTERLIVEEVENTBUS = "CheckoutCounterLiveEventBus"
const val PAYTYPELIVEEVENTBUS = "PayTypeLiveEventBus"
const val BONUS_LIVE_EVENT_BUS = "bonus_live_event_bus"

//实名认证
const val AUTH_IMAGE_ACTION1 = "RealNameAuth_ImageAction1"
const val AUTH_IMAGE_ACTION2 = "RealNameAuth_ImageAction2"
const val AUTH_IMAGE_ACTION3 = "RealNameAuth_ImageAction3"
const val AUTH_IMAGE_BEST = "RealNameAuth_ImageBest"
/**
 * The Update tags and the plain image tags below name card sides as separate strings, and the
 * sides differ for the bank card: bankUpdate is the back, while bankImage is the front.
 */
const val icCardFrontUpdate = "RealNameAuth_Update_IDCardFront"//身份证正面
const val icCardBackUpdate = "RealNameAuth_Update_IDCardBack"//身份证反面
const val bankUpdate = "RealNameAuth_Update_BankCardBack"//银行卡反面

const val icCardFrontImage = "RealNameAuth_IDCardFront" //身份证正面
const val icCardBackImage = "RealNameAuth_IDCardBack" //身份证反面
const val bankImage = "RealNameAuth_BankCardFront" //银行卡正面

const val QRCode_HandheldIdCardFront = "QRCode_HandheldIdCardFront"//手持身份证正面
const val QRCode_CreditCardFront = "QRCode_CreditCardFront"//信用卡
const val BusinessAuth_DoorHeadPic = "BusinessAuth_DoorHeadPic"//商户相关
const val BusinessAuth_BusinessLicense = "BusinessAuth_BusinessLicense"
const val BusinessAuth_ShopFrontPic = "BusinessAuth_ShopFrontPic"
const val BusinessAuth_CheckoutCounter = "BusinessAuth_CheckoutCounter"

// oss
const val SP_OSS_AKID = "sp_oss_akid"// 阿里云
const val SP_OSS_AKPASSWD = "sp_oss_akpasswd"// 阿里云
const val bucketName = "demo-bucket"
const val endpoint = "https://oss-cn-shenzhen.aliyuncs.com/"// 是oss地址
const val imageUrlHead = "https://demo-bucket.oss.example/"

/**
 * 拼接上传到OSS的图片名称：登录手机号/版本名/类型.jpeg
 */
fun getImageName(type: String): String {
    // When hasNull judges the type empty, the result is an empty string rather than a path.
    return if (hasNull(type)) {
        ""
    } else {
        val spLoginMobile = SharedPrefsUtil.getInstance().getStringValue("sp_loginMobile")
        // For type icCardFrontImage the result reads mobile/checkVerName
        // text/RealNameAuth_IDCardFront.jpeg, so uploads are grouped first by login number, then
        // by that resource string.
        val oss = getString(R.string.checkVerName)
        "$spLoginMobile/$oss/$type.jpeg"
    }
}

/**
 * Declaration order does not follow code order (FORGET_PASSWORD is listed third), so match on
 * type, never on ordinal.
 */
enum class MessageType(val type:String){
    REGISTER("100001"),
    BANK_CHECK("100003"),
    FORGET_PASSWORD("100002"),
    UPDATE_BANK("100004")
}
