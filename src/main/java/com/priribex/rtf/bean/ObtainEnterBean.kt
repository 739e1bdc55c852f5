/*
 * Shop profile of nine read-only strings, each fixed to an empty string in its declaration.
 */
package com.priribex.rtf.bean

class ObtainEnterBean {
    val BUSINESSNO = ""
    val SHOPINTRODUCE = ""
    val ADDRESS = ""  //商铺地址
    val BUSNAM = ""  //商铺名称
    val CONTACTTELEPHONE = ""  //商铺电话
    val PROVINCE = ""
    val CITY = ""
    val COUNTRY = ""
    val SCOBUS = ""
}
