/*
 * Data class of six optional fields with upper-case names, each null by default; as a data class,
 * its equality compares all six.
 */
package com.priribex.client.bean

data class GetShopNameBean(
        var AREA: String? = null,
        var SHOPNAME: String? = null,
        var MODIFICATIONCYCLE: String? = null,
        var MODIFICATIONNUMBER: String? = null,
        var MODIFYMSG: String? = null,
        var SHORTNAME: String? = null)
