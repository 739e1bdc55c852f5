/*
 * Two mutable string fields, each defaulting to an empty string, not null.
 */
package com.priribex.client.bean

class RealNameResultBean  {
    var SCANMERSTS: String = ""
    var MERSTS: String = ""
}
