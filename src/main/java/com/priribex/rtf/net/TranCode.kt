package com.priribex.rtf.net

import com.priribex.baselib.utils.getString
import com.priribex.rtf.R

/**
 * As a Kotlin object, its non-const properties are initialized together on first access and shared
 * app-wide.
 */
object TranCode {
    //1，登录
     const val USER_LOGIN = "Mpay_mng/199002.tranm"

    //4, 获取用户终端列表
     const val GET_RYFPOS_LIST = "Mpay_mng/getUserTerms.tranm"

    //5, 绑定设备
     const val BIND_DEVICE = "Mpay_mng/P77026.tranm"

    //6，发送短信
     const val SEND_MESSAGE = "Mpay_mng/199018.tranm"

    //7，校验短信验证码
     const val VALIDATE_VERCODE = "Mpay_mng/199019.tranm"

    //8，注册
     const val REGISTER = "Mpay_mng/199001.tranm"

    //9，忘记密码
     const val FORGET_PWD = "Mpay_mng/199004.tranm"

    //10，修改密码
     const val CHANGE_PWD = "Mpay_mng/199003.tranm"

    //11，APP版本检测更新(升级信息)
     const val CHECKED_VERSION = "Mpay_mng/199015.tranm"

    //12，登录密码验证(锁屏密码)
     const val LOGINPWD = "Mpay_mng/passwordCheck.tranm"

    //13,退出登录
     const val RQST_OUT = "Mpay_mng/userCancle.tranm"

    //14，获取扫呗首页信息
     const val GET_SCOBUS_INFO = "Mpay_mng/findScobusAll.tranm"

    //15,用户中心个人信息获取(用户昵称/头像内容)
     const val MINE_INFO = "Mpay_mng/199022.tranm"

    //16,手机验证码修改手机号
     const val CHANGEPHONE = "Mpay_mng/modifyPhonemunber.tranm"

    //17, 首页信息获取
     const val homeInfo = "Mpay_mng/homeInfo.tranm"

    //18, 实名信息提交 接口: 699001
     const val realNameBus = "Mpay_mng/699001.tranm"

    //19, 商户码报备查询
     const val merCodeReportQry = "merchant/merCodeReportQry.tranm"

    //20， 绑定银行卡信息提交
     const val BANKCARD = "Mpay_mng/identityCheck.tranm"

    //22，账户流水
     const val listBills = "Mpay_mng/listBills.tranm"

    //23，交易详情
     const val TRANSFER_RECEIPT = "Mpay_mng/transferReceipt.tranm"

    //24，在线客服
     const val ONLINECUSTOMER = "Mpay_mng/onlineCustomer.tranm"

    //25，其他产品接口
     const val QUERY_OTHER_PRODUCT = "Mpay_mng/queryOtherProduct.tranm"

    //26，修改经度纬度
     const val UPDATECOORDINATE = "Mpay_mng/updateCoordinate.tranm"

    //28，实名认证结果查询
     const val GET_REALNAMERESULT = "Mpay_mng/getRealNameResult.tranm"

    //29，获取实名信息
     const val getRealNameInfo = "Mpay_mng/P77023.tranm"

    // 30，从业务服务器获取bearerToken
     const val FLUSH_AND_GET_TOKEN = "Mpay_mng/flushAndGetToken.tranm"

    // 31，从业务服务器查看状态
     const val QUERY_CHECK_TOKEN = "Mpay_mng/queryCheckToken.tranm"

    // 32，从业务服务器查询人脸识别的结果
     const val QUERY_FACE_RESULT = "Mpay_mng/queryFaceResult.tranm"

    // 33，获取百度云接口
     const val BAIDU_CLOUD_KEY = "Mpay_mng/baiduCloudKey.tranm"

    // 34，实名上传图片
     const val UPLOAD_AUTH_PIC_PATH_FLOW = "Mpay_mng/realNamePic.tranm"

    // 35，实名上传文本信息提交
     const val upload_Auth_text_flow = "Mpay_mng/realNameMsg.tranm"

    // 36，实名认证状态查询
     const val getAuthenticationResult = "Mpay_mng/getAuthenticationResult.tranm"

    // 37，OCR识别
     const val imageIdentification = "Mpay_mng/imageIdentification.tranm"

    // 38，ossKey获取
     const val OSS_KEY = "Mpay_mng/P77028.tranm"

    //39，银行卡查询接口
     const val GET_BANK_LIST = "Mpay_mng/199035.tranm"

    //40，贷记卡查看信息接口
     const val GET_CREDIT_CARD_LIST_MS = "Mpay_mng/P10057.tranm"

    //41，贷记卡提交接口
     const val CREDIT_CARD_SUBMIT_MS = "Mpay_mng/P10056.tranm"

    //删除绑定的贷记卡
     const val DEL_CREDIT_CARD_MS = "Mpay_mng/P10058.tranm"

    //42，更改绑定的贷记卡
     const val modifyBankCard = "Mpay_mng/modifyBankCard.tranm"

    //44卡bin查询详细信息
     const val GETCARDINFOBYCARDNO = "Mpay_mng/getCardInfoByCardNo.tranm"

    // 28交易详情查询
     const val GETORDERDETAIL = "Mpay_mng/getOrderDetail.tranm"

    // 获取用户协议地址
    const val getUserAgreementUrl = "Mpay_mng/getUserAgreementUrl.tranm"

    //48,查询结算流水
    const val QUERY_SETTLEMENT_RECORD = "Mpay_mng/listSettlementFlow.tranm"

    //49,获取首次获取app配置信息
    const val APP_INF = "Mpay_mng/getAppInf.tranm"

    //53,小微商户认证
    const val newMicroMerAuth = "Mpay_mng/newMicroMerAuth.tranm"

    //54,获取企业信息
    const val GET_OBTAINENTERPRISE = "Mpay_mng/obtainEnterPrise.tranm"

    //55,获取广告信息
    const val GET_ADVERTISEMENT_MSG = "Mpay_mng/getAdvertisementMsg.tranm"

    //56,商户修改身份证信息
    const val merIdCardModify = "merchant/merIdCardModify.tranm"

    //57,提交补充信息
    const val UPLOAD_REPLENISH_INFO = "merchant/replenishInfo.tranm"

    //58,提现
    const val BALANCE_WITHDRAW = "Mpay_mng/withdraw.tranm"

    //59,获取支行信息
    const val SEARCH_BANK_BRANCH = "Mpay_mng/getSubBankInf.tranm"

    //60,最小提现额度
    const val WITHDRAW_MIN_AMOUNT = "Mpay_mng/withdraw/minAmount.tranm"

    /**
     * 52，账户查询
     * 用于获取账单余额，可提现余额，冻结金额等
     */
    const val WALLET_BALANCE = "Mpay_mng/balance.tranm"

    /**
     * This is a nullable var, as are WEB_HELP_CENTER and WEB_PRIVACY_PUBLIC, so other code may
     * replace them at runtime; the path puts the checkVerName string between the docs host and
     * aboutus.html.
     */
    var WEB_VIEW_ABOUT: String? = "http://docs.example/" + getString(R.string.checkVerName) +"/aboutus.html"
    var WEB_HELP_CENTER = RetrofitClient.H5_BASE_URL + "#/Help_Center"

    val SHOP_URL = RetrofitClient.H5_BASE_URL + "/#/integralHome/integralMall"

    /**
     * Same pattern as WEB_VIEW_ABOUT but ending in register.html, and also reassignable.
     */
    var WEB_PRIVACY_PUBLIC = "http://docs.example/" + getString(R.string.checkVerName) +"/register.html"

    /**
     * This is the only docs address without the checkVerName segment, so it is the same whatever
     * that string holds.
     */
    val WEB_PRIVATE_POLICY = "http://docs.example/" +  "priagreement.html"
    val WEB_NETWORK_POLICY = "http://docs.example/" + getString(R.string.checkVerName) + "/networkptc.html"

    /**
     * A secure WebSocket address with checkVerName as its only path segment; unlike the H5 pages,
     * it does not derive from RetrofitClient.
     */
    val WEBSOCKET_URL = "wss://pay.example/" + getString(R.string.checkVerName)

    /**
     * Like the help centre, this is a fragment route appended directly after the H5 base slash.
     */
    val WEB_RED_ENVELOPE_URL = RetrofitClient.H5_BASE_URL + "#/redEnvelopeHome"

    val WEB_WITHDRAWAL_URL = RetrofitClient.H5_BASE_URL + "#/redWithdrawal/redWithdrawal"


}
