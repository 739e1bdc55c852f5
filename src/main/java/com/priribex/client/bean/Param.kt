/*
 * Holds a consignee's name, address, phone and goods list; goods default to empty.
 */
package com.priribex.client.bean

data class Param(
    val consignAddress: String,
    val consigneeName: String,
    val goodsList: List<Goods> = arrayListOf(),
    val tel: String
)
