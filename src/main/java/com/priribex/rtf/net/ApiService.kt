package com.priribex.rtf.net

import com.priribex.baselib.base.entity.ApiResponse
import com.priribex.rtf.bean.CustomUrlBean
import com.priribex.rtf.bean.PayTypeBean
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * 业务接口定义：表单接口统一以 requestParam 字段提交，返回原始 ResponseBody
 */
interface ApiService {

    //1，登录
    @FormUrlEncoded
    @POST(TranCode.USER_LOGIN)
    suspend fun userLogin(@Field("requestParam") requestParam: String): ResponseBody

    //2, 通用查询接口(域名)
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("{path}")
    suspend fun customUrl(@Path("path") path: String, @Body map: Map<String, String>): ApiResponse<CustomUrlBean>

    //4, 获取用户终端列表
    @FormUrlEncoded
    @POST(TranCode.GET_RYFPOS_LIST)
    suspend fun getDev(@Field("requestParam") requestParam: String): ResponseBody

    //5, 绑定设备
    @FormUrlEncoded
    @POST(TranCode.BIND_DEVICE)
    suspend fun bindDev(@Field("requestParam") requestParam: String): ResponseBody

    //6，发送短信
    @FormUrlEncoded
    @POST(TranCode.SEND_MESSAGE)
    suspend fun sendMessage(@Field("requestParam") requestParam: String): ResponseBody

    //7，校验短信验证码
    @FormUrlEncoded
    @POST(TranCode.VALIDATE_VERCODE)
    suspend fun validateVercode(@Field("requestParam") requestParam: String): ResponseBody

    //8，注册
    @FormUrlEncoded
    @POST(TranCode.REGISTER)
    suspend fun register(@Field("requestParam") requestParam: String): ResponseBody

    //9，忘记密码
    @FormUrlEncoded
    @POST(TranCode.FORGET_PWD)
    suspend fun forgetPass(@Field("requestParam") requestParam: String): ResponseBody

    //10，修改密码
    @FormUrlEncoded
    @POST(TranCode.CHANGE_PWD)
    suspend fun updatePass(@Field("requestParam") requestParam: String): ResponseBody

    //11，APP版本检测更新(升级信息)
    @FormUrlEncoded
    @POST(TranCode.CHECKED_VERSION)
    suspend fun checkedVersion(@Field("requestParam") requestParam: String): ResponseBody

    //12，登录密码验证(锁屏密码)
    @FormUrlEncoded
    @POST(TranCode.LOGINPWD)
    suspend fun passwordCheck(@Field("requestParam") requestParam: String): ResponseBody

    //13,退出登录
    @FormUrlEncoded
    @POST(TranCode.RQST_OUT)
    suspend fun exitAccount(@Field("requestParam") requestParam: String): ResponseBody

    //14，获取扫呗首页信息
    @FormUrlEncoded
    @POST(TranCode.GET_SCOBUS_INFO)
    suspend fun findScobusAll(@Field("requestParam") requestParam: String): ResponseBody

    //15,用户中心个人信息获取(用户昵称/头像内容)
    @FormUrlEncoded
    @POST(TranCode.MINE_INFO)
    suspend fun mineInfo(@Field("requestParam") requestParam: String): ResponseBody

    //16,手机验证码修改手机号
    @FormUrlEncoded
    @POST(TranCode.CHANGEPHONE)
    suspend fun modifyPhonemunber(@Field("requestParam") requestParam: String): ResponseBody

    //17, 首页信息获取
    @FormUrlEncoded
    @POST(TranCode.homeInfo)
    suspend fun homeInfo(@Field("requestParam") requestParam: String): ResponseBody

    //18, 实名信息提交 接口: 699001
    @FormUrlEncoded
    @POST(TranCode.realNameBus)
    suspend fun realNameBus(@Field("requestParam") requestParam: String): ResponseBody

    //19, 商户码报备查询
    @FormUrlEncoded
    @POST(TranCode.merCodeReportQry)
    suspend fun merCodeReportQry(@Field("requestParam") requestParam: String): ResponseBody

    //20， 绑定银行卡信息提交
    @FormUrlEncoded
    @POST(TranCode.BANKCARD)
    suspend fun identityCheck(@Field("requestParam") requestParam: String): ResponseBody

    //22，账户流水
    @FormUrlEncoded
    @POST(TranCode.listBills)
    suspend fun listBills(@Field("requestParam") requestParam: String): ResponseBody

    //23，交易详情
    @FormUrlEncoded
    @POST(TranCode.TRANSFER_RECEIPT)
    suspend fun transferReceipt(@Field("requestParam") requestParam: String): ResponseBody

    //24，客服人员查询
    @FormUrlEncoded
    @POST(TranCode.ONLINECUSTOMER)
    suspend fun onlineCustomer(@Field("requestParam") requestParam: String): ResponseBody

    //25，其他产品接口
    @FormUrlEncoded
    @POST(TranCode.QUERY_OTHER_PRODUCT)
    suspend fun queryOtherProduct(@Field("requestParam") requestParam: String): ResponseBody

    //26，修改经度纬度
    @FormUrlEncoded
    @POST(TranCode.UPDATECOORDINATE)
    suspend fun updateCoordinate(@Field("requestParam") requestParam: String): ResponseBody

    //28，实名认证结果查询
    @FormUrlEncoded
    @POST(TranCode.GET_REALNAMERESULT)
    suspend fun getRealNameResult(@Field("requestParam") requestParam: String): ResponseBody

    //29，获取实名信息
    @FormUrlEncoded
    @POST(TranCode.getRealNameInfo)
    suspend fun getRealNameInfo(@Field("requestParam") requestParam: String): ResponseBody

    // 30，从业务服务器获取bearerToken
    @FormUrlEncoded
    @POST(TranCode.FLUSH_AND_GET_TOKEN)
    suspend fun flushAndGetToken(@Field("requestParam") requestParam: String): ResponseBody

    // 31，从业务服务器查询状态
    @FormUrlEncoded
    @POST(TranCode.QUERY_CHECK_TOKEN)
    suspend fun queryCheckToken(@Field("requestParam") requestParam: String): ResponseBody

    // 32，从业务服务器查询人脸识别的结果
    @FormUrlEncoded
    @POST(TranCode.QUERY_FACE_RESULT)
    suspend fun queryFaceResult(@Field("requestParam") requestParam: String): ResponseBody

    // 33，获取百度云接口
    @FormUrlEncoded
    @POST(TranCode.BAIDU_CLOUD_KEY)
    suspend fun getBaiduCloudKey(@Field("requestParam") requestParam: String): ResponseBody

    // 34，实名上传图片
    @FormUrlEncoded
    @POST(TranCode.UPLOAD_AUTH_PIC_PATH_FLOW)
    suspend fun realNamePic(@Field("requestParam") requestParam: String): ResponseBody

    // 35，实名上传文本信息提交
    @FormUrlEncoded
    @POST(TranCode.upload_Auth_text_flow)
    suspend fun realNameMsg(@Field("requestParam") requestParam: String): ResponseBody

    // 36，实名认证状态查询
    @FormUrlEncoded
    @POST(TranCode.getAuthenticationResult)
    suspend fun getAuthenticationResult(@Field("requestParam") requestParam: String): ResponseBody

    // 37，OCR识别
    @FormUrlEncoded
    @POST(TranCode.imageIdentification)
    suspend fun imageIdentification(@Field("requestParam") requestParam: String): ResponseBody

    // 38，ossKey获取
    @FormUrlEncoded
    @POST(TranCode.OSS_KEY)
    suspend fun ossInfo(@Field("requestParam") requestParam: String): ResponseBody

    //39,银行卡查询接口
    @FormUrlEncoded
    @POST(TranCode.GET_BANK_LIST)
    suspend fun getBankInf(@Field("requestParam") requestParam: String): ResponseBody

    //40,贷记卡获取接口
    @FormUrlEncoded
    @POST(TranCode.GET_CREDIT_CARD_LIST_MS)
    suspend fun bankCardList(@Field("requestParam") requestParam: String): ResponseBody

    //41,贷记卡绑定接口
    @FormUrlEncoded
    @POST(TranCode.CREDIT_CARD_SUBMIT_MS)
    suspend fun addBankCard(@Field("requestParam") requestParam: String): ResponseBody

    //42,更改绑定的贷记卡
    @FormUrlEncoded
    @POST(TranCode.modifyBankCard)
    suspend fun modifyBankCard(@Field("requestParam") requestParam: String): ResponseBody

    //删除绑定的贷记卡
    @FormUrlEncoded
    @POST(TranCode.DEL_CREDIT_CARD_MS)
    suspend fun deleteCard(@Field("requestParam") requestParam: String): ResponseBody

    //44,卡bin查询详细信息
    @FormUrlEncoded
    @POST(TranCode.GETCARDINFOBYCARDNO)
    suspend fun getCardInfoByCardNo(@Field("requestParam") requestParam: String): ResponseBody

    // 46交易详情查询
    @FormUrlEncoded
    @POST(TranCode.GETORDERDETAIL)
    suspend fun getOrderDetail(@Field("requestParam") requestParam: String): ResponseBody

    //  47,获取用户协议地址
    @FormUrlEncoded
    @POST(TranCode.getUserAgreementUrl)
    suspend fun getUserAgreementUrl(@Field("requestParam") requestParam: String): ResponseBody

    //  48,查询结算流水
    @FormUrlEncoded
    @POST(TranCode.QUERY_SETTLEMENT_RECORD)
    suspend fun querySettlementRecord(@Field("requestParam") requestParam: String): ResponseBody

    //  49,获取首次获取app配置信息
    @FormUrlEncoded
    @POST(TranCode.APP_INF)
    suspend fun appInfo(@Field("requestParam") requestParam: String): ResponseBody

    //  51,获取支付类型
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("api_184")
    suspend fun api184(@Body map: Map<String, String>): ApiResponse<PayTypeBean>

    //  52,钱包余额查询
    @FormUrlEncoded
    @POST(TranCode.WALLET_BALANCE)
    suspend fun queryWalletBalance(@Field("requestParam") requestParam: String): ResponseBody

    //  53,小微商户认证
    @FormUrlEncoded
    @POST(TranCode.newMicroMerAuth)
    suspend fun newMicroMerAuth(@Field("requestParam") requestParam: String): ResponseBody

    //  54,获取企业信息
    @FormUrlEncoded
    @POST(TranCode.GET_OBTAINENTERPRISE)
    suspend fun obtainEnterPrise(@Field("requestParam") requestParam: String): ResponseBody

    //  55,获取广告信息
    @FormUrlEncoded
    @POST(TranCode.GET_ADVERTISEMENT_MSG)
    suspend fun getAdvertisementMsg(@Field("requestParam") requestParam: String): ResponseBody

    //  56,商户修改身份证信息
    @FormUrlEncoded
    @POST(TranCode.merIdCardModify)
    suspend fun merIdCardModify(@Field("requestParam") requestParam: String): ResponseBody

    //  57,提交补充信息
    @FormUrlEncoded
    @POST(TranCode.UPLOAD_REPLENISH_INFO)
    suspend fun uploadMerchantInfo(@Field("requestParam") requestParam: String): ResponseBody

    //  58,提现
    @FormUrlEncoded
    @POST(TranCode.BALANCE_WITHDRAW)
    suspend fun balanceWithdraw(@Field("requestParam") requestParam: String): ResponseBody

    //  59,获取支行信息
    @FormUrlEncoded
    @POST(TranCode.SEARCH_BANK_BRANCH)
    suspend fun getSubBankInf(@Field("requestParam") requestParam: String): ResponseBody

    //  60,最小提现额度
    @FormUrlEncoded
    @POST(TranCode.WITHDRAW_MIN_AMOUNT)
    suspend fun queryWithdrawMinAmount(@Field("requestParam") requestParam: String): ResponseBody
}
