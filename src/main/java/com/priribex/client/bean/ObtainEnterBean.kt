/*
 * Groups shop details such as name, introduction, address, region and contact phone.
 */
package com.priribex.client.bean

class ObtainEnterBean{
     /**
      * Each field is a read-only val set to an empty string, so Kotlin code cannot reassign it.
      */
     val  BUSINESSNO =""
     val  SHOPINTRODUCE ="" //商户介绍
     val  ADDRESS ="" //详细地址
     val  BUSNAM ="" //店铺名称
     val  CONTACTTELEPHONE =""
     val  PROVINCE =""
     val  CITY =""
     val  COUNTRY =""
     val  SCOBUS =""
}
