/*
 * Holds the app's addresses as string properties of one singleton. Web page URLs are built at
 * initialization from a static host or from RetrofitClient.H5_BASE_URL, often with the
 * checkVerName string resource spliced in. A few absolute links stand apart from both bases. The
 * rest are relative request paths with no scheme or host, most of them under Mpay_mng/ or
 * merchant/ and most ending in .tranm. Because the page URLs are concatenated once, they keep
 * whatever base values existed at first access, and only the properties declared var can be
 * reassigned afterwards.
 */
package com.priribex.client.net

import com.priribex.baselib.utils.getString
import com.priribex.client.R

/**
 * Kotlin initializes every property of this object in declaration order the first time any member
 * is touched. Reading RetrofitClient.H5_BASE_URL during that pass also initializes RetrofitClient
 * if it has not been initialized yet. getString is called during the same pass, so whatever it
 * depends on must be ready before TranCode is first used.
 */
object TranCode {

    var WEB_VIEW_ABOUT: String? = "http://static.example/" + getString(R.string.checkVerName) + "/aboutus.html"

    var WEB_HELP_CENTER = RetrofitClient.H5_BASE_URL + "#/Help_Center"

    val SHOP_URL = RetrofitClient.H5_BASE_URL + "/#/integralHome/integralMall"

    val LOAN_URL = RetrofitClient.H5_BASE_URL + "loan/#/home"

    val WEB_RISK_REPORT = RetrofitClient.H5_BASE_URL + "loan/#/riskReport"

    val WEB_RISK_LIST = RetrofitClient.H5_BASE_URL + "loan/#/riskList"

    /**
     * Follows the same pattern as WEB_VIEW_ABOUT, using the checkVerName folder with
     * register.html. It is a var, so it can be replaced after initialization.
     */
    var WEB_PRIVACY_PUBLIC = "http://static.example/" + getString(R.string.checkVerName) + "/register.html"

    /**
     * Among the static-host pages, this is the only one with no checkVerName folder segment. It
     * resolves to the same address whatever that resource holds.
     */
    val WEB_PRIVATE_POLICY = "http://static.example/priagreement.html"

    /**
     * Uses the checkVerName folder on the static host with networkptc.html. As a val it is fixed
     * once TranCode is initialized.
     */
    val WEB_NETWORK_POLICY = "http://static.example/" + getString(R.string.checkVerName) + "/networkptc.html"

    val WEB_DIV_UP_HOME_URL = RetrofitClient.H5_BASE_URL + "#/divvUpHome"

    val WEB_RED_ENVELOPE_URL = RetrofitClient.H5_BASE_URL + "#/redEnvelopeHome"

    val WEB_RCB_WITHDRAWAL_URL = RetrofitClient.H5_BASE_URL + "#/rcbRedEnvelope/rcbRedWithdrawal"

    val WEB_WITHDRAWAL_URL = RetrofitClient.H5_BASE_URL + "#/redWithdrawal/redWithdrawal"

    val WEB_SAND_REAL_URL = RetrofitClient.H5_BASE_URL + "#/sandRealName"

    /**
     * Uses the wss scheme on a host with no port and ends with the checkVerName value and no
     * trailing slash. It does not depend on either RetrofitClient base URL and is mutable.
     */
    var WEBSOCKET_URL = "wss://api.example/websocket/" + getString(R.string.checkVerName)

    @JvmField
    val APP_UPDATE_URL = "https://a.app.qq.com/o/simple.jsp?pkgname=com.priribex.rtf"

    // 【POST】199002 登录
    @JvmField
    val USER_LOGIN = "Mpay_mng/199002.tranm"

    // 【POST】199001 注册用户
    @JvmField
    val REGISTER = "Mpay_mng/199001.tranm"

    // 【POST】199022 查询个人信息
    @JvmField
    val MINE_INFO = "Mpay_mng/199022.tranm"

    // 【POST】199019 校验验证码
    @JvmField
    val VALIDATE_VERCODE = "Mpay_mng/199019.tranm"

    // 【POST】199003 修改登陆密码
    @JvmField
    val CHANGE_PWD = "Mpay_mng/199003.tranm"

    // 【POST】199004 修改登录密码（登录密码忘记）
    @JvmField
    val FORGET_PWD = "Mpay_mng/199004.tranm"

    // 【POST】199018 发送短信验证码
    @JvmField
    val SEND_MESSAGE = "Mpay_mng/199018.tranm"

    // 【POST】199015 校验app版本
    @JvmField
    val CHECKED_VERSION = "Mpay_mng/199015.tranm"

    // 【POST】199031 查询省列表
    @JvmField
    val GET_PROVINCE_LIST = "Mpay_mng/199031.tranm"

    // 【POST】199032 查询市列表
    @JvmField
    val GET_CITY_LIST = "Mpay_mng/199032.tranm"

    // 【POST】199033 查询区域列表
    @JvmField
    val GET_AREA_LIST = "Mpay_mng/199033.tranm"

    // 【POST】199035 查询银行列表
    @JvmField
    val GET_BANK_LIST = "Mpay_mng/199035.tranm"

    // 【POST】P77023 查询实名信息
    @JvmField
    val getRealNameInfo = "Mpay_mng/P77023.tranm"

    // 【POST】699001 商圈类型查询
    @JvmField
    val realNameBus = "Mpay_mng/699001.tranm"

    // 【POST】P77026 绑定设备
    @JvmField
    val BIND_DEVICE = "Mpay_mng/P77026.tranm"

    // 【POST】unBind 解绑设备
    @JvmField
    val UNBIND_DEVICE = "Mpay_mng/unBind.tranm"

    // 【POST】upload_Auth_text_flow 上传文字信息流程
    @JvmField
    val upload_Auth_text_flow = "Mpay_mng/realNameMsg.tranm"

    // 【POST】UPLOAD_AUTH_PIC_PATH_FLOW 上传照片流程
    @JvmField
    val UPLOAD_AUTH_PIC_PATH_FLOW = "Mpay_mng/realNamePic.tranm"

    // 【POST】getAuthenticationResult 获取认证结果
    @JvmField
    val getAuthenticationResult = "Mpay_mng/getAuthenticationResult.tranm"

    // 【POST】REAL_NAME_PROGRESS 实名进度查询
    @JvmField
    val REAL_NAME_PROGRESS = "Mpay_mng/realNameProgress.tranm"

    // 【POST】GET_REALNAMERESULT 获取实名结果
    @JvmField
    val GET_REALNAMERESULT = "Mpay_mng/getRealNameResult.tranm"

    // 【POST】GET_HOME_PAGE 主页加载
    @JvmField
    val GET_HOME_PAGE = "Mpay_mng/qianBaoHomePage.tranm"

    // 【POST】ADD_STORE 商户添加门店
    @JvmField
    val ADD_STORE = "Mpay_mng/addStore.tranm"

    /**
     * This is a relative path with no host. GET_PROVINCE_LIST and GET_CITY_LIST above point to the
     * numbered 199031 and 199032 paths, so these two list paths are separate endpoints, not
     * aliases of those.
     */
    @JvmField
    val LIST_CITY = "Mpay_mng/listCity.tranm"

    /**
     * This is a relative path under Mpay_mng. It is distinct from the numbered GET_PROVINCE_LIST
     * path, so callers must pick the one the server side expects.
     */
    @JvmField
    val LIST_PROVINCE = "Mpay_mng/listProvince.tranm"

    /**
     * This is a relative path under Mpay_mng. LIST_STORE_ALL further down is a separate path,
     * listStoreAll, and not the same endpoint.
     */
    @JvmField
    val LIST_STORE = "Mpay_mng/listStore.tranm"

    @JvmField
    val SWITCH_STORE = "Mpay_mng/switchStore.tranm"

    // 【POST】GET_STORE_INFO 获取门店信息
    @JvmField
    val GET_STORE_INFO = "Mpay_mng/getStoreInfo.tranm"

    // 【POST】LINK_SETTLE_CARD 关联结算卡
    @JvmField
    val LINK_SETTLE_CARD = "Mpay_mng/linkSettleCard.tranm"

    // 【POST】SEARCH_BANK_BRANCH 银行支行信息查询
    @JvmField
    val SEARCH_BANK_BRANCH = "Mpay_mng/getSubBankInf.tranm"

    // 【POST】CREATE_MERCHANT_ID 获取商户号
    @JvmField
    val CREATE_MERCHANT_ID = "Mpay_mng/createMerchantId.tranm"

    // 【POST】GET_MERCHANT_HK_STATE 查询商户上报状态
    @JvmField
    val GET_MERCHANT_HK_STATE = "Mpay_mng/getMerchantHkState.tranm"

    // 【POST】GET_MERCHANT_INVITATION_CODE 获取商户邀请码
    @JvmField
    val GET_MERCHANT_INVITATION_CODE = "Mpay_mng/getMerchantInvitationCode.tranm"

    // 【POST】GET_SIGNATURE 获取签名
    @JvmField
    val GET_SIGNATURE = "Mpay_mng/getSignature.tranm"

    // 【POST】QUERY_LINK_SETTLE_CARD 查询结算卡信息
    @JvmField
    val QUERY_LINK_SETTLE_CARD = "Mpay_mng/queryLinkSettleCard.tranm"

    // 【POST】REPORT_MERCHANT 商户上报
    @JvmField
    val REPORT_MERCHANT = "Mpay_mng/reportMerchant.tranm"

    // 【POST】REPORT_TERMINAL 终端上报
    @JvmField
    val REPORT_TERMINAL = "Mpay_mng/reportTerminal.tranm"

    // 【POST】GET_SCOBUS_INFO 获取商圈行业信息(集)
    @JvmField
    val GET_SCOBUS_INFO = "Mpay_mng/findScobusAll.tranm"

    // 【POST】CHANGE_MERCHANT 变更商户号(改)
    @JvmField
    val CHANGE_MERCHANT = "Mpay_mng/changeMerchant"

    // 【POST】ADD_TERM_FLAG 添加终端标识
    @JvmField
    val ADD_TERM_FLAG = "Mpay_mng/addTermFlag.tranm"

    // 【POST】ADD_MERCHANT 增加商户
    @JvmField
    val ADD_MERCHANT = "Mpay_mng/addMerchant.tranm"

    // 【POST】TRADE_INFO 获取用户交易流水信息
    @JvmField
    val TRADE_INFO = "Mpay_mng/xinFuBaoTradeInfo.tranm"

    // 【POST】LIST_REPORT 查询上报结果
    @JvmField
    val LIST_REPORT = "Mpay_mng/listReport.tranm"

    // 【POST】QUERY_CHECK_TOKEN 鉴权
    @JvmField
    val QUERY_CHECK_TOKEN = "Mpay_mng/queryCheckToken.tranm"

    // 【POST】GET_SD_TOKEN 获取SDK_TOKEN
    @JvmField
    val GET_SD_TOKEN = "Mpay_mng/getSDToken.tranm"

    // 【POST】UPDATE_SHORT_NAME 修改简称
    @JvmField
    val UPDATE_SHORT_NAME = "Mpay_mng/updateShortName.tranm"

    // 【POST】GET_TERM_TYPE 获取终端类型
    @JvmField
    val GET_TERM_TYPE = "Mpay_mng/getTermType.tranm"

    // 【POST】GET_SHORT_NAME 获取简称
    @JvmField
    val GET_SHORT_NAME = "Mpay_mng/getShortName.tranm"

    // 【POST】FLUSH_AND_GET_TOKEN 刷新并获取令牌
    @JvmField
    val FLUSH_AND_GET_TOKEN = "Mpay_mng/flushAndGetToken.tranm"

    // 【POST】TRANSFER_RECEIPT 划款回执
    @JvmField
    val TRANSFER_RECEIPT = "Mpay_mng/transferReceipt.tranm"

    // 【POST】USER_CODE_REPORT_LIST_QRY 实体二维码绑定信息查询
    @JvmField
    val USER_CODE_REPORT_LIST_QRY = "merchant/userCodeReportListQry.tranm"

    // 【POST】merCodeReportQry 商户已绑实体二维码查询
    @JvmField
    val merCodeReportQry = "merchant/merCodeReportQry.tranm"

    // 【POST】merCodeReportListQry 二维码列表查询
    @JvmField
    val merCodeReportListQry = "merchant/merCodeReportListQry.tranm"

    // 【POST】merIdCardModify 修改商户身份证号
    @JvmField
    val merIdCardModify = "merchant/merIdCardModify.tranm"

    // 【POST】UPLOAD_REPLENISH_INFO 上传补充信息
    @JvmField
    val UPLOAD_REPLENISH_INFO = "merchant/replenishInfo.tranm"

    // 【POST】modifyBankCard 修改银行卡信息
    @JvmField
    val modifyBankCard = "Mpay_mng/modifyBankCard.tranm"

    // 【POST】LIST_STORE_ALL 商家门店管理
    @JvmField
    val LIST_STORE_ALL = "Mpay_mng/listStoreAll.tranm"

    // 【POST】SYSTEM_NOTIFY 获取系统通知
    @JvmField
    val SYSTEM_NOTIFY = "Mpay_mng/systemNotify.tranm"

    // 【POST】CHANGEPHONE 修改手机号
    @JvmField
    val CHANGEPHONE = "Mpay_mng/modifyPhonemunber.tranm"

    // 【POST】PUSH_MSG_PAGE 商家推送消息
    @JvmField
    val PUSH_MSG_PAGE = "Mpay_mng/pushMsgPage.tranm"

    // 【POST】LOGINPWD 登录密码验证
    @JvmField
    val LOGINPWD = "Mpay_mng/passwordCheck.tranm"

    // 【POST】BANKCARD 身份验证
    @JvmField
    val BANKCARD = "Mpay_mng/identityCheck.tranm"

    // 【POST】RQST_OUT 用户注销
    @JvmField
    val RQST_OUT = "Mpay_mng/userCancle.tranm"

    // 【POST】listBills 查询账单
    @JvmField
    val listBills = "Mpay_mng/listBills.tranm"

    // 【POST】withdrawNew 服务费提现
    @JvmField
    val SERVICE_FEE_WITHDRAW = "Mpay_mng/withdrawNew.tranm"

    // 【POST】withdrawQuery 服务费提现查询
    @JvmField
    val QUERY_SERVICE_FEE_WITHDRAW = "Mpay_mng/withdrawQuery.tranm"

    // 【POST】listSettlementFlow 结算流水查询
    @JvmField
    val QUERY_SETTLEMENT_RECORD = "Mpay_mng/listSettlementFlow.tranm"

    // 【POST】withdrawRecord 服务费提现流水查询
    @JvmField
    val QUERY_SERVICE_FEE_WITHDRAW_RECORD = "Mpay_mng/withdrawRecord.tranm"

    // 【POST】newMicroMerAuth 微信授权
    @JvmField
    val newMicroMerAuth = "Mpay_mng/newMicroMerAuth.tranm"

    // 【post】queryIsLive 是否活体
    @JvmField
    val QUERY_IS_LIVE = "Mpay_mng/queryIsLive.tranm"

    // 【POST】QUERY_FACE_INFO 查询人脸信息
    @JvmField
    val QUERY_FACE_INFO = "Mpay_mng/queryFaceInfo.tranm"

    // 【POST】QUERY_FACE_RESULT 查询人脸结果
    @JvmField
    val QUERY_FACE_RESULT = "Mpay_mng/queryFaceResult.tranm"

    // 【post】signThePicture 签名图片地址
    @JvmField
    val SIGN_THE_PICTURE = "Mpay_mng/signThePicture.tranm"

    // 【post】homeInfo 获取钱包首页楼层
    @JvmField
    val homeInfo = "Mpay_mng/homeInfo.tranm"

    // 【post】imageIdentification 图片识别
    @JvmField
    val imageIdentification = "Mpay_mng/imageIdentification.tranm"

    // 【post】SHOP_NAME 获取门店名称
    @JvmField
    val GET_SHOP_NAME = "Mpay_mng/getShopName.tranm"

    // 【post】SHOP_NAME 获取随机门店名称
    @JvmField
    val GET_RANDOM_SHOP_NAME = "Mpay_mng/getRandomShopName.tranm"
    // 【post】UPDATE_SHOP_NAME 更新门店名称
    @JvmField
    val UPDATE_SHOP_NAME = "Mpay_mng/updateShopName.tranm"

    // 【post】GETORDERDETAIL 获取交易订单详情
    @JvmField
    val GETORDERDETAIL = "Mpay_mng/getOrderDetail.tranm"

    // 【post】APP_INF 获取应用信息
    @JvmField
    val APP_INF = "Mpay_mng/getAppInf.tranm"

    // 【post】PASSIVE_SCAN_CODE 被扫码
    @JvmField
    val PASSIVE_SCAN_CODE = "Mpay_mng/passiveScanCode.tranm"

    // 【post】ONLINECUSTOMER 商家在线客服
    @JvmField
    val ONLINECUSTOMER = "Mpay_mng/onlineCustomer.tranm"

    // 【post】getUserAgreementUrl 获取用户协议地址
    @JvmField
    val getUserAgreementUrl = "Mpay_mng/getUserAgreementUrl.tranm"
    // 【POST】QUERY_ENTERPRISE_LIST 企业名称查询
    @JvmField
    val QUERY_ENTERPRISE_LIST = "Mpay_mng/queryEnterpriseList.tranm"
    // 【POST】OBTAINENTERPRISE 获取企业信息
    @JvmField
    val GET_OBTAINENTERPRISE = "Mpay_mng/obtainEnterPrise.tranm"
    // 【POST】UPDATECOORDINATE 更新经纬度信息
    @JvmField
    val UPDATECOORDINATE = "Mpay_mng/updateCoordinate.tranm"
    // 【POST】BALANCE_WITHDRAW 余额提现
    @JvmField
    val BALANCE_WITHDRAW = "Mpay_mng/withdraw.tranm"
    // 【POST】WALLET_BALANCE 钱包余额查询
    @JvmField
    val WALLET_BALANCE = "Mpay_mng/balance.tranm"
    // 【POST】WITHDRAW_MIN_AMOUNT 余额提现金额最小值
    @JvmField
    val WITHDRAW_MIN_AMOUNT = "Mpay_mng/withdraw/minAmount.tranm"
    // 【POST】BAIDU_CLOUD_KEY 百度OCR密钥
    @JvmField
    val BAIDU_CLOUD_KEY = "Mpay_mng/baiduCloudKey.tranm"
    // 【POST】ALERT_PUSH_MSG 修改推送消息状态
    @JvmField
    val ALERT_PUSH_MSG = "Mpay_mng/alertPushMsg.tranm"

    // 【POST】QUERY_SERVICE_FEE_DETAILS 服务费明细查询
    @JvmField
    val QUERY_SERVICE_FEE_DETAILS = "Mpay_mng/deposit/access/list.tranm"

    // 【POST】DEL_CREDIT_CARD 删除信用卡
    @JvmField
    val DEL_CREDIT_CARD_MS = "Mpay_mng/P10058.tranm"

    // 【POST】CREDIT_CARD_SUBMIT 提交信用卡
    @JvmField
    val CREDIT_CARD_SUBMIT_MS = "Mpay_mng/P10056.tranm"

    // 【POST】GET_CREDIT_CARD_LIST 获取信用卡列表
    @JvmField
    val GET_CREDIT_CARD_LIST_MS = "Mpay_mng/P10057.tranm"

    // 【POST】GETCARDINFOBYCARDNO 获取发卡行信息
    @JvmField
    val GETCARDINFOBYCARDNO = "Mpay_mng/getCardInfoByCardNo.tranm"

    // 【POST】GET_ADVERTISEMENT_MSG 获取广告信息
    @JvmField
    val GET_ADVERTISEMENT_MSG = "Mpay_mng/getAdvertisementMsg.tranm"

    // 【POST】GET_RYFPOS_LIST 获取用户终端列表
    @JvmField
    val GET_RYFPOS_LIST = "Mpay_mng/getUserTermsList.tranm"

    // 【POST】QUERY_OTHER_PRODUCT 查询其他产品
    @JvmField
    val QUERY_OTHER_PRODUCT = "Mpay_mng/queryOtherProduct.tranm"

    // 【POST】QUERY_CREDIT_AGREEMENT 查询信贷协议
    @JvmField
    val QUERY_CREDIT_AGREEMENT = "creditInfo/queryCreditAgreement"

    // 【POST】QUERY_CREDIT_INFO 查询信贷信息
    @JvmField
    val QUERY_CREDIT_INFO = "creditInfo/queryCreditInfo"

    // 【POST】QUERY_CREDIT_PRODUCT 查询信贷产品
    @JvmField
    val QUERY_CREDIT_PRODUCT = "creditInfo/queryCreditProduct"
    
}
