/*
 * Declares the Retrofit contract for the client's HTTP calls, which Retrofit turns into a working
 * implementation at runtime. Most methods POST a form-url-encoded body holding a single field,
 * requestParam, filled with a caller-built string. They return the raw OkHttp ResponseBody, so
 * each caller reads and parses the reply itself. A few credit and lookup methods send a JSON map
 * via @Body and get a typed ApiResponse back instead. customUrl and uploadFile let the caller
 * supply the path or the full URL at call time. Every method is a suspend function, so it must be
 * called from a coroutine or another suspend function.
 */
package com.priribex.client.net

import com.priribex.baselib.base.entity.ApiResponse
import com.priribex.client.bean.CreditAgreementBean
import com.priribex.client.bean.CreditInfoBean
import com.priribex.client.bean.CreditProductBean
import com.priribex.client.bean.CustomUrlBean
import com.priribex.client.bean.PayTypeBean
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Url

interface ApiService {
    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("Mpay_mng/199002.tranm")
    suspend fun userLogin(@Field("requestParam") data: String?): ResponseBody

    /**
     * 获取签名
     */
    @FormUrlEncoded
    @POST("Mpay_mng/getSignature.tranm")
    suspend fun getSignature(@Field("requestParam") data: String?): ResponseBody

    /**
     * Like the other form methods, it sends the caller's string as requestParam and returns the
     * reply body unparsed. Because the parameter is String?, passing null posts a form with no
     * requestParam field instead of failing on the client. The ResponseBody holds an open
     * connection until it is read or closed, so callers must consume it. Reading it fully with
     * string() also closes it.
     */
    @FormUrlEncoded
    @POST("Mpay_mng/updateCoordinate.tranm")
    suspend fun updateCoordinate(@Field("requestParam") data: String?): ResponseBody

    /**
     * Has the same shape as updateCoordinate: one nullable requestParam form field posted to a
     * .tranm path under Mpay_mng/, with the raw ResponseBody returned. Any decoding of the reply,
     * and any check of a result code inside it, happens in the caller, because the return type
     * gives Retrofit no converter target. A non-2xx HTTP status makes the suspend call throw
     * HttpException instead of returning a body, so callers that want the error payload must catch
     * that exception.
     */
    @FormUrlEncoded
    @POST("Mpay_mng/systemNotify.tranm")
    suspend fun systemNotify(@Field("requestParam") data: String?): ResponseBody


    /**
     * 获取appInfo
     */
    @FormUrlEncoded
    @POST("Mpay_mng/getAppInf.tranm")
    suspend fun appInfo(@Field("requestParam") data: String?): ResponseBody


    /**
     * 更新App
     */
    @FormUrlEncoded
    @POST("Mpay_mng/199015.tranm")
    suspend fun checkedVersion(@Field("requestParam") data: String): ResponseBody


    /**
     * 获取百度云key
     */
    @FormUrlEncoded
    @POST("Mpay_mng/baiduCloudKey.tranm")
    suspend fun getBaiduCloudKey(@Field("requestParam") data: String): ResponseBody

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("Mpay_mng/199018.tranm")
    suspend fun sendMessage(@Field("requestParam") data: String): ResponseBody

    /**
     * 验证短信验证码
     */
    @FormUrlEncoded
    @POST("Mpay_mng/199019.tranm")
    suspend fun validateVercode(@Field("requestParam") data: String): ResponseBody

    /**
     * 商户注册
     */
    @FormUrlEncoded
    @POST("Mpay_mng/199001.tranm")
    suspend fun register(@Field("requestParam") data: String): ResponseBody

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("Mpay_mng/199003.tranm")
    suspend fun updatePass(@Field("requestParam") data: String): ResponseBody

    /**
     * 忘记密码
     */
    @FormUrlEncoded
    @POST("Mpay_mng/199004.tranm")
    suspend fun forgetPass(@Field("requestParam") data: String): ResponseBody


    /**
     * 获取个人信息
     */
    @FormUrlEncoded
    @POST("Mpay_mng/199022.tranm")
    suspend fun mineInfo(@Field("requestParam") data: String): ResponseBody


    /**
     * 身份核验
     */
    @FormUrlEncoded
    @POST("Mpay_mng/699001.tranm")
    suspend fun realNameBus(@Field("requestParam") data: String): ResponseBody


    /**
     * 登录密码校验（核实旧密码，设置新密码）
     */
    @FormUrlEncoded
    @POST("Mpay_mng/passwordCheck.tranm")
    suspend fun passwordCheck(@Field("requestParam") data: String?): ResponseBody


    /**
     * 修改手机号
     */
    @FormUrlEncoded
    @POST("Mpay_mng/modifyPhonemunber.tranm")
    suspend fun modifyPhonemunber(@Field("requestParam") data: String?): ResponseBody

    /**
     * 获取省级列表
     */
    @FormUrlEncoded
    @POST("Mpay_mng/199031.tranm")
    suspend fun getProvinceList(@Field("requestParam") data: String?): ResponseBody


    /**
     * 获取市级列表
     */
    @FormUrlEncoded
    @POST("Mpay_mng/199032.tranm")
    suspend fun getCityList(@Field("requestParam") data: String?): ResponseBody

    /**
     * 获取区级列表
     */
    @FormUrlEncoded
    @POST("Mpay_mng/199033.tranm")
    suspend fun getAreaList(@Field("requestParam") data: String?): ResponseBody

    /**
     * 开户行查询
     */
    @FormUrlEncoded
    @POST("Mpay_mng/199035.tranm")
    suspend fun getBankInf(@Field("requestParam") data: String?): ResponseBody


    /**
     * 账户列表（所有省）
     */
    @FormUrlEncoded
    @POST("Mpay_mng/listProvince.tranm")
    suspend fun getAllProvinceList(@Field("requestParam") data: String?): ResponseBody


    /**
     * 账户列表（所有市）
     */
    @FormUrlEncoded
    @POST("Mpay_mng/listCity.tranm")
    suspend fun getAllCityList(@Field("requestParam") data: String?): ResponseBody

    /**
     * header实名查询
     */
    @POST("api_184")
    @Headers("Content-Type:application/json; charset=utf-8")
    suspend fun api184(@Body params: MutableMap<String, String>): ApiResponse<PayTypeBean>

    /**
     * 修改银行卡（重新绑卡）
     */
    @FormUrlEncoded
    @POST("Mpay_mng/modifyBankCard.tranm")
    suspend fun modifyBankCard(@Field("requestParam") data: String?): ResponseBody

    /**
     * 获取支行信息
     */
    @FormUrlEncoded
    @POST("Mpay_mng/getSubBankInf.tranm")
    suspend fun getSubBankInf(@Field("requestParam") data: String?): ResponseBody


    /**
     * 获取实名信息
     */
    @FormUrlEncoded
    @POST("Mpay_mng/P77023.tranm")
    suspend fun getRealNameInfo(@Field("requestParam") data: String?): ResponseBody


    /**
     * 上传商户信息
     */
    @FormUrlEncoded
    @POST("merchant/replenishInfo.tranm")
    suspend fun uploadMerchantInfo(@Field("requestParam") data: String?): ResponseBody

    /**
     * 实名进度查询
     */
    @FormUrlEncoded
    @POST("Mpay_mng/realNameProgress.tranm")
    suspend fun realNameProgress(@Field("requestParam") data: String?): ResponseBody

    /**
     * 获取实名信息
     */
    @FormUrlEncoded
    @POST("Mpay_mng/realNameMsg.tranm")
    suspend fun realNameMsg(@Field("requestParam") data: String?): ResponseBody

    /**
     * 获取广告信息
     */
    @FormUrlEncoded
    @POST("Mpay_mng/getAdvertisementMsg.tranm")
    suspend fun getAdvertisementMsg(@Field("requestParam") data: String?): ResponseBody


    /**
     * 账单列表
     */
    @FormUrlEncoded
    @POST("Mpay_mng/listBills.tranm")
    suspend fun listBills(@Field("requestParam") data: String?): ResponseBody


    /**
     * 档口列表
     */
    @FormUrlEncoded
    @POST("Mpay_mng/listStore.tranm")
    suspend fun listStore(@Field("requestParam") data: String?): ResponseBody


    /**
     * 小微商户认证
     */
    @FormUrlEncoded
    @POST("Mpay_mng/newMicroMerAuth.tranm")
    suspend fun newMicroMerAuth(@Field("requestParam") data: String?): ResponseBody


    /**
     * 修改档口名字
     */
    @FormUrlEncoded
    @POST("Mpay_mng/updateShopName.tranm")
    suspend fun updateShopName(@Field("requestParam") data: String?): ResponseBody


    /**
     * 刷新token
     */
    @FormUrlEncoded
    @POST("Mpay_mng/flushAndGetToken.tranm")
    suspend fun flushAndGetToken(@Field("requestParam") data: String?): ResponseBody


    /**
     * 支付报告列表查询
     */
    @FormUrlEncoded
    @POST("Mpay_mng/listReport.tranm")
    suspend fun listReport(@Field("requestParam") data: String?): ResponseBody

    /**
     * 流水报文
     */
    @FormUrlEncoded
    @POST("Mpay_mng/getOrderDetail.tranm")
    suspend fun getOrderDetail(@Field("requestParam") data: String?): ResponseBody




    /**
     * 上传法人身份证正反面
     */
    @FormUrlEncoded
    @POST("merchant/merIdCardModify.tranm")
    suspend fun merIdCardModify(@Field("requestParam") data: String?): ResponseBody

    /**
     * 刷新密钥
     */
    @FormUrlEncoded
    @POST("Mpay_mng/getSDToken.tranm")
    suspend fun getSDToken(@Field("requestParam") data: String?): ResponseBody


    /**
     * 删除银行卡
     */
    @FormUrlEncoded
    @POST("Mpay_mng/P10058.tranm")
    suspend fun deleteCard(@Field("requestParam") data: String?): ResponseBody

    /**
     * 绑定银行卡
     */
    @FormUrlEncoded
    @POST("Mpay_mng/P10056.tranm")
    suspend fun addBankCard(@Field("requestParam") data: String?): ResponseBody

    /**
     * 查询银行卡列表
     */
    @FormUrlEncoded
    @POST("Mpay_mng/P10057.tranm")
    suspend fun bankCardList(@Field("requestParam") data: String?): ResponseBody


    /**
     * 图片识别
     */
    @FormUrlEncoded
    @POST("Mpay_mng/imageIdentification.tranm")
    suspend fun imageIdentification(@Field("requestParam") data: String?): ResponseBody


    /**
     * 首页
     */
    @FormUrlEncoded
    @POST("Mpay_mng/homeInfo.tranm")
    suspend fun homeInfo(@Field("requestParam") data: String?): ResponseBody


    /**
     * 查询其他产品
     */
    @FormUrlEncoded
    @POST("Mpay_mng/queryOtherProduct.tranm")
    suspend fun queryOtherProduct(@Field("requestParam") data: String?): ResponseBody


    /**
     * 查询设备支付方式
     */
    @FormUrlEncoded
    @POST("Mpay_mng/getTermType.tranm")
    suspend fun getTermType(@Field("requestParam") data: String?): ResponseBody


    /**
     * 添加设备支付方式
     */
    @FormUrlEncoded
    @POST("Mpay_mng/addTermFlag.tranm")
    suspend fun addTermFlag(@Field("requestParam") data: String?): ResponseBody


    /**
     * 查询钱包余额
     */
    @FormUrlEncoded
    @POST("Mpay_mng/balance.tranm")
    suspend fun queryWalletBalance(@Field("requestParam") data: String?): ResponseBody


    /**
     * 查询结算记录
     */
    @FormUrlEncoded
    @POST("Mpay_mng/listSettlementFlow.tranm")
    suspend fun querySettlementRecord(@Field("requestParam") data: String?): ResponseBody


    /**
     * 修改档口名称
     */
    @FormUrlEncoded
    @POST("Mpay_mng/updateShortName.tranm")
    suspend fun updateShortName(@Field("requestParam") data: String?): ResponseBody


    /**
     * 更换工作空间
     */
    @FormUrlEncoded
    @POST("Mpay_mng/switchStore.tranm")
    suspend fun switchStore(@Field("requestParam") data: String?): ResponseBody


    /**
     * 上传商户公司信息
     */
    @FormUrlEncoded
    @POST("Mpay_mng/obtainEnterPrise.tranm")
    suspend fun obtainEnterPrise(@Field("requestParam") data: String?): ResponseBody


    /**
     * 查询待完善公司列表
     */
    @FormUrlEncoded
    @POST("Mpay_mng/queryEnterpriseList.tranm")
    suspend fun queryEnterpriseList(@Field("requestParam") data: String?): ResponseBody


    /**
     * 获取档口首页信息
     */
    @FormUrlEncoded
    @POST("Mpay_mng/qianBaoHomePage.tranm")
    suspend fun getHomePage(@Field("requestParam") data: String?): ResponseBody


    /**
     * 根据cardNo获取卡识别信息
     */
    @FormUrlEncoded
    @POST("Mpay_mng/getCardInfoByCardNo.tranm")
    suspend fun getCardInfoByCardNo(@Field("requestParam") data: String?): ResponseBody


    /**
     * 获取实名结果
     */
    @FormUrlEncoded
    @POST("Mpay_mng/getRealNameResult.tranm")
    suspend fun getRealNameResult(@Field("requestParam") data: String?): ResponseBody



    /**
     * 违规查询
     */
    @FormUrlEncoded
    @POST("Mpay_mng/findScobusAll.tranm")
    suspend fun findScobusAll(@Field("requestParam") data: String?): ResponseBody


    /**
     * 获取用户协议地址
     */
    @FormUrlEncoded
    @POST("Mpay_mng/getUserAgreementUrl.tranm")
    suspend fun getUserAgreementUrl(@Field("requestParam") data: String?): ResponseBody

    /**
     * 是否入驻
     */
    @FormUrlEncoded
    @POST("Mpay_mng/getMerchantHkState.tranm")
    suspend fun getMerchantHkState(@Field("requestParam") data: String?): ResponseBody


    /**
     * 贷款 User-Defined
     */
    @POST(value = "{path}")
    @Headers("Content-Type:application/json; charset=utf-8")
    suspend fun customUrl(
        @Path(value = "path") path: String,
        @Body params: MutableMap<String, String>
    ): ApiResponse<CustomUrlBean>


    /**
     * 查询信贷数据
     */
    @POST("creditInfo/queryCreditInfo")
    @Headers("Content-Type:application/json; charset=utf-8")
    suspend fun queryCreditInfo(
        @Body params: MutableMap<String, String>
    ): ApiResponse<CreditInfoBean>

    /**
     * 查询信贷产品
     */
    @POST("creditInfo/queryCreditProduct")
    @Headers("Content-Type:application/json; charset=utf-8")
    suspend fun queryCreditProduct(
        @Body params: MutableMap<String, String>
    ): ApiResponse<CreditProductBean>


    /**
     * 查询信贷协议
     */
    @POST("creditInfo/queryCreditAgreement")
    @Headers("Content-Type:application/json; charset=utf-8")
    suspend fun queryCreditAgreement(
        @Body params: MutableMap<String, String>
    ): ApiResponse<List<CreditAgreementBean>>


    /**
     * 消息推送
     */
    @FormUrlEncoded
    @POST("Mpay_mng/alertPushMsg.tranm")
    suspend fun alertPushMsg(@Field("requestParam") data: String?): ResponseBody


    /**
     * 消息推送删除
     */
    @FormUrlEncoded
    @POST("Mpay_mng/pushMsgPage.tranm")
    suspend fun pushMsgPage(@Field("requestParam") data: String?): ResponseBody


    /**
     * 获取档口信息
     */
    @FormUrlEncoded
    @POST("Mpay_mng/getStoreInfo.tranm")
    suspend fun getStoreInfo(@Field("requestParam") data: String?): ResponseBody


    /**
     * 上传文件
     */
    @PUT
    suspend fun uploadFile(@Url url: String, @Body requestBody: RequestBody): ResponseBody


    /**
     * 绑定设备
     */
    @FormUrlEncoded
    @POST("Mpay_mng/P77026.tranm")
    suspend fun bindDev(@Field("requestParam") data: String?): ResponseBody


    /**
     * 获取绑定设备
     */
    @FormUrlEncoded
    @POST("Mpay_mng/getUserTermsList.tranm")
    suspend fun getDev(@Field("requestParam") data: String?): ResponseBody

    /**
     * 解绑设备
     */
    @FormUrlEncoded
    @POST("Mpay_mng/unBind.tranm")
    suspend fun unbindDevice(@Field("requestParam") data: String?): ResponseBody

    /**
     * 根据流水单号查询图片
     */
    @FormUrlEncoded
    @POST("Mpay_mng/signThePicture.tranm")
    suspend fun signThePicture(@Field("requestParam") data: String?): ResponseBody


    /**
     * 上传转账回单
     */
    @FormUrlEncoded
    @POST("Mpay_mng/transferReceipt.tranm")
    suspend fun transferReceipt(@Field("requestParam") data: String?): ResponseBody


    /**
     * 注销账号
     */
    @FormUrlEncoded
    @POST("Mpay_mng/userCancle.tranm")
    suspend fun exitAccount(@Field("requestParam") data: String?): ResponseBody


    /**
     * 查询重要信息
     */
    @FormUrlEncoded
    @POST("Mpay_mng/queryCheckToken.tranm")
    suspend fun queryCheckToken(@Field("requestParam") data: String?): ResponseBody


    /**
     * 身份校验
     */
    @FormUrlEncoded
    @POST("Mpay_mng/identityCheck.tranm")
    suspend fun identityCheck(@Field("requestParam") data: String?): ResponseBody


    /**
     * 刷脸预检
     */
    @FormUrlEncoded
    @POST("Mpay_mng/queryIsLive.tranm")
    suspend fun queryIsLive(@Field("requestParam") data: String?): ResponseBody


    /**
     * 查询人脸信息
     */
    @FormUrlEncoded
    @POST("Mpay_mng/queryFaceInfo.tranm")
    suspend fun queryFaceInfo(@Field("requestParam") data: String?): ResponseBody


    /**
     * 查询人脸认证结果
     */
    @FormUrlEncoded
    @POST("Mpay_mng/queryFaceResult.tranm")
    suspend fun queryFaceResult(@Field("requestParam") data: String?): ResponseBody


    /**
     * 在线客服
     */
    @FormUrlEncoded
    @POST("Mpay_mng/onlineCustomer.tranm")
    suspend fun onlineCustomer(@Field("requestParam") data: String?): ResponseBody

    /**
     * 信息查询
     */
    @FormUrlEncoded
    @POST("Mpay_mng/getAuthenticationResult.tranm")
    suspend fun getAuthenticationResult(@Field("requestParam") data: String?): ResponseBody

    /**
     * 获取随机店铺名
     */
    @FormUrlEncoded
    @POST("Mpay_mng/getRandomShopName.tranm")
    suspend fun getRandomShopName(@Field("requestParam") data: String?): ResponseBody


    /**
     * 获取店铺名
     */
    @FormUrlEncoded
    @POST("Mpay_mng/getShopName.tranm")
    suspend fun getShopName(@Field("requestParam") data: String?): ResponseBody


    /**
     * 获取简称
     */
    @FormUrlEncoded
    @POST("Mpay_mng/getShortName.tranm")
    suspend fun getShortName(@Field("requestParam") data: String?): ResponseBody






    /**
     * 获取商户邀请码
     */
    @FormUrlEncoded
    @POST("Mpay_mng/getMerchantInvitationCode.tranm")
    suspend fun getMerchantInvitationCode(@Field("requestParam") data: String?): ResponseBody

    /**
     * 审核状态查询
     */
    @FormUrlEncoded
    @POST("merchant/merCodeReportQry.tranm")
    suspend fun merCodeReportQry(@Field("requestParam") data: String?): ResponseBody

    /**
     * 注册结果详情
     */
    @FormUrlEncoded
    @POST("merchant/userCodeReportListQry.tranm")
    suspend fun userCodeReportListQry(@Field("requestParam") data: String?): ResponseBody

    /**
     * 商户报告查询
     */
    @FormUrlEncoded
    @POST("merchant/merCodeReportListQry.tranm")
    suspend fun merCodeReportListQry(@Field("requestParam") data: String?): ResponseBody

    /**
     * 关联结算卡
     */
    @FormUrlEncoded
    @POST("Mpay_mng/linkSettleCard.tranm")
    suspend fun linkSettleCard(@Field("requestParam") data: String?): ResponseBody

    /**
     * 信付宝交易信息
     */
    @FormUrlEncoded
    @POST("Mpay_mng/xinFuBaoTradeInfo.tranm")
    suspend fun getTradeInfo(@Field("requestParam") data: String?): ResponseBody

    /**
     * 查询关联结算卡
     */
    @FormUrlEncoded
    @POST("Mpay_mng/queryLinkSettleCard.tranm")
    suspend fun queryLinkSettleCard(@Field("requestParam") data: String?): ResponseBody

    /**
     * 充值记录查询
     */
    @FormUrlEncoded
    @POST("Mpay_mng/deposit/access/list.tranm")
    suspend fun queryServiceFeeDetails(@Field("requestParam") data: String?): ResponseBody

    /**
     * 提现申请
     */
    @FormUrlEncoded
    @POST("Mpay_mng/withdrawNew.tranm")
    suspend fun serviceFeeWithdraw(@Field("requestParam") data: String?): ResponseBody


    /**
     * 提现查询
     */
    @FormUrlEncoded
    @POST("Mpay_mng/withdrawQuery.tranm")
    suspend fun queryServiceFeeWithdraw(@Field("requestParam") data: String?): ResponseBody

    /**
     * 查询提现记录
     */
    @FormUrlEncoded
    @POST("Mpay_mng/withdrawRecord.tranm")
    suspend fun queryServiceFeeWithdrawRecord(@Field("requestParam") data: String?): ResponseBody

    /**
     * 提现申请
     */
    @FormUrlEncoded
    @POST("Mpay_mng/withdraw.tranm")
    suspend fun balanceWithdraw(@Field("requestParam") data: String?): ResponseBody

    /**
     * 提现最小金额
     */
    @FormUrlEncoded
    @POST("Mpay_mng/withdraw/minAmount.tranm")
    suspend fun queryWithdrawMinAmount(@Field("requestParam") data: String?): ResponseBody

    /**
     * 被动扫码
     */
    @FormUrlEncoded
    @POST("Mpay_mng/passiveScanCode.tranm")
    suspend fun passiveScanCode(@Field("requestParam") data: String?): ResponseBody

    /**
     * 切换商户
     */
    @FormUrlEncoded
    @POST("Mpay_mng/changeMerchant")
    suspend fun changeMerchant(@Field("requestParam") data: String): ResponseBody

    /**
     * 新增商户
     */
    @FormUrlEncoded
    @POST("Mpay_mng/createMerchantId.tranm")
    suspend fun createMerchantId(@Field("requestParam") data: String): ResponseBody


    /**
     * 注册信息上传
     */
    @FormUrlEncoded
    @POST("Mpay_mng/addMerchant.tranm")
    suspend fun addMerchant(@Field("requestParam") data: String): ResponseBody


    /**
     * 新增档口
     */
    @FormUrlEncoded
    @POST("Mpay_mng/addStore.tranm")
    suspend fun addStore(@Field("requestParam") data: String): ResponseBody

    /**
     * 分店码申请
     */
    @FormUrlEncoded
    @POST("Mpay_mng/applyWxAliMer.tranm")
    suspend fun applyWxAliMer(@Field("requestParam") data: String): ResponseBody

    /**
     * 分店码列表
     */
    @FormUrlEncoded
    @POST("Mpay_mng/getWxAliMerList.tranm")
    suspend fun getWxAliMerList(@Field("requestParam") data: String): ResponseBody

    /**
     * 设为默认通道
     */
    @FormUrlEncoded
    @POST("Mpay_mng/setWxAliDefault.tranm")
    suspend fun setWxAliDefault(@Field("requestParam") data: String): ResponseBody

    /**
     * 查询终端通道
     */
    @FormUrlEncoded
    @POST("Mpay_mng/queryTermChannel.tranm")
    suspend fun queryDeviceChannel(@Field("requestParam") data: String): ResponseBody

    /**
     * 发起签约（发送短信验证码）
     */
    @FormUrlEncoded
    @POST("Mpay_mng/initiateSigning.tranm")
    suspend fun initiateSigning(@Field("requestParam") data: String): ResponseBody

    /**
     * 确认签约
     */
    @FormUrlEncoded
    @POST("Mpay_mng/confirmSigning.tranm")
    suspend fun confirmSigning(@Field("requestParam") data: String): ResponseBody

    /**
     * 门店列表
     */
    @FormUrlEncoded
    @POST("Mpay_mng/listStoreAll.tranm")
    suspend fun listStoreAll(@Field("requestParam") data: String): ResponseBody

    /**
     * 实名上传图片
     */
    @FormUrlEncoded
    @POST("Mpay_mng/realNamePic.tranm")
    suspend fun realNamePic(@Field("requestParam") data: String?): ResponseBody

    /**
     * 商户报备
     */
    @FormUrlEncoded
    @POST("Mpay_mng/reportMerchant.tranm")
    suspend fun reportMerchant(@Field("requestParam") data: String?): ResponseBody

    /**
     * 终端报备
     */
    @FormUrlEncoded
    @POST("Mpay_mng/reportTerminal.tranm")
    suspend fun reportTerminal(@Field("requestParam") data: String?): ResponseBody
}
