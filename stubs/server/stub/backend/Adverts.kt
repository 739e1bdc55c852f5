/*
 * Stands in for the app's backend server: the adverts it starts with (data, not code). The server
 * keeps adverts by ADVERTISEMENTNAME: "userDiscovery" (home banners), "getNotifyMsgImage" (home
 * notice images) and "getMineMenus" (the rows of the mine page, grouped by expand.group). Banners
 * and notices start empty; the mine menus name the app's own screens (opentype "1" = a local
 * activity class, "4" = a row the app routes by its title).
 */
package stub.backend

object Adverts {
    const val BANNERS = "userDiscovery"
    const val NOTICES = "getNotifyMsgImage"
    const val MINE_MENUS = "getMineMenus"

    private const val APP = "com.priribex.client.ui.activity."

    /** title, opentype, android address, expand (JSON) */
    private val mineMenus = listOf(
        listOf("实名认证", "4", "", """{"group":"1"}"""),
        listOf("资质补充", "4", "", """{"group":"1"}"""),
        listOf("到账方式", "4", "", """{"group":"1","content":""}"""),
        listOf("商户名称", "1", APP + "updatemerchant.UpdateMerchantNameActivity", """{"group":"1","realnameFlag":"1"}"""),
        listOf("收款", "1", APP + "collection.CollectionActivity", """{"group":"2","realnameFlag":"1"}"""),
        listOf("收款码", "1", APP + "qrcode.result.NewQrCodeListActivity", """{"group":"2","realnameFlag":"1"}"""),
        listOf("服务费查询", "1", APP + "servicefee.ServiceFeeDetailsActivity", """{"group":"2"}"""),
        listOf("奖励金", "1", APP + "encourage.EncourageMoneyActivity", """{"group":"2"}"""),
        listOf("邀请商户", "1", APP + "invite.InviteActivity", """{"group":"2"}"""),
        listOf("在线客服", "1", APP + "onlinecontract.OnlineContractActivity", """{"group":"3"}"""),
        listOf("官方热线", "4", "", """{"group":"3","content":""}"""),
        listOf("关于我们", "4", "", """{"group":"3"}"""),
        listOf("设置", "1", APP + "SettingActivity", """{"group":"3"}"""),
    )

    fun seed(store: Store) {
        store.adverts.getOrPut(BANNERS) { ArrayList() }
        store.adverts.getOrPut(NOTICES) { ArrayList() }
        mineMenus.forEachIndexed { i, (title, openType, address, expand) ->
            store.addAdvert(MINE_MENUS, advert(title, openType, address, expand, trancod = "MINE%02d".format(i + 1)))
        }
    }

    /** An advert with every AdvertisementBean field. */
    fun advert(
        title: String,
        openType: String,
        androidAddress: String,
        expand: String = "",
        imageUrl: String = "",
        trancod: String = "",
    ): Map<String, String> = linkedMapOf(
        "trancod" to trancod, "title" to title, "opentype" to openType,
        "androidopenaddress" to androidAddress, "showflag" to "1", "refinfo" to "", "appname" to "",
        "iosopenaddress" to "", "remark" to "", "imageurl" to imageUrl, "expand" to expand,
    )
}
