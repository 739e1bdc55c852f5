/*
 * Pairs a nullable string with an image view reference.
 */
package com.priribex.client.bean

import android.widget.ImageView

data class SignImageBean(var DATA:  String? = null  ){
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it.
     */
    var imageView:ImageView?=null
}
