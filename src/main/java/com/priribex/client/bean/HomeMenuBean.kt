/*
 * Data class pairing two Int fields, icon and label, with two strings.
 */
package com.priribex.client.bean

data class HomeMenuBean(
    var icon: Int,
    var label: Int,
    var title: String,
    var desc: String
)
