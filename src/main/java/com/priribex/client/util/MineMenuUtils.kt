/*
 * Filters and groups menu entries for the "mine" page. Each entry first goes through a title-based
 * handler that may rewrite its expand JSON or opentype and decides whether to hide it. Visible
 * entries are then grouped by the "group" key of their expand JSON. Entries with no expand or no
 * "group" key are dropped.
 */
package com.priribex.client.util

import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.hasNull
import com.priribex.client.bean.AdvertisementBean
import com.priribex.client.bean.MineInfoBean
import org.json.JSONObject

/**
 * Only "0" and "1" have labels; any other value, including null, gives an empty string.
 */
private fun getReceiptType(type: String?): String {
    return when (type) {
        "0" -> "立即到账"
        "1" -> "合并到账"
        else -> ""
    }
}

/**
 * 处理单条数据，并返回状态（true：隐藏当前条目、false：显示当前条目）
 */
private fun handlerItemWithHide(bean: AdvertisementBean, mineInfoBean: MineInfoBean): Boolean {
    when (bean.title) {
        "服务费查询" -> {
            // Hidden unless DEPOSITCONFIG is exactly "1".
            return !(mineInfoBean.DEPOSITCONFIG == "1")
        }
        "到账方式" -> {
            // Malformed expand JSON throws here, which aborts the whole list.
            val jsonObject = JSONObject(bean.expand)
            jsonObject.put("content", getReceiptType(mineInfoBean.RECEIPTTYPE))
            bean.expand = jsonObject.toString()
            return false
        }
        "资质补充" -> {
            bean.opentype = "4"
            // Shown only when STATUS is "0" and NEEDREPORT is non-empty and not "0"; for example,
            // STATUS "0" with NEEDREPORT "1" is shown.
            return !(mineInfoBean.STATUS == "0" && !hasNull(mineInfoBean.NEEDREPORT) && mineInfoBean.NEEDREPORT != "0")
        }
        "官方热线" -> {
            val jsonObject = JSONObject(bean.expand)
            jsonObject.put("content", SharedPrefsUtil.getInstance().getStringValue("sp_contract_phone"))
            bean.expand = jsonObject.toString()
            return false
        }
        else -> {
            return false
        }
    }
}

/**
 * 我的菜单条目隐藏处理
 */
fun mineMenusDealWith(
    list: List<AdvertisementBean>,
    mineInfoBean: MineInfoBean
): ArrayList<ArrayList<AdvertisementBean>> {
    val temp = ArrayList<ArrayList<AdvertisementBean>>()
    list.forEach {
        // 数据处理，并判断当前条目是否隐藏
        if (handlerItemWithHide(it, mineInfoBean)) {
            return@forEach
        }

        // 将当前条目放入相应分组
        val tempItem = ArrayList<AdvertisementBean>()
        if (hasNull(it.expand)) {
            return@forEach
        }
        val jsonObject = JSONObject(it.expand!!)
        if (!jsonObject.has("group")) {
            return@forEach
        }
        val group = jsonObject.getString("group")
        // Entries with an empty group always get their own list.
        if (hasNull(group)) {
            tempItem.add(it)
            temp.add(tempItem)
            return@forEach
        }
        // Only the previous list is compared, so groups A, A, B, A give [[A,A],[B],[A]].
        if (temp.size > 0) {
            val lastTempItem = temp.last()
            val lastItem = lastTempItem.last()
            val lastGroup = JSONObject(lastItem.expand).getString("group")
            if (lastGroup == group) {
                lastTempItem.add(it)
            } else {
                tempItem.add(it)
                temp.add(tempItem)
            }
        } else {
            tempItem.add(it)
            temp.add(tempItem)
        }
    }
    return temp
}
