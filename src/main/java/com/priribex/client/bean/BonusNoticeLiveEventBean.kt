/*
 * Single mutable string field, jackpotBalance, starting empty and never converted to a number
 * here.
 */
package com.priribex.client.bean

class BonusNoticeLiveEventBean {
    var jackpotBalance:String="";
}
