/*
 * Wraps a single mutable jackpotBalance string that starts empty.
 */
package com.priribex.rtf.bean

class BonusNoticeLiveEventBean {
    var jackpotBalance = ""
}
