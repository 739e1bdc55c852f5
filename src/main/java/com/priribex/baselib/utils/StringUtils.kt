/*
 * String helpers for input checks and display masking. Phone, payment and numeric checks build on
 * isNum, and the masking helpers return early through hasNull, which treats null and "" alike. The
 * @JvmName functions at the end give Java callers plain forms under distinct JVM names.
 */
package com.priribex.baselib.utils

import android.text.TextUtils

import androidx.annotation.StringRes

import com.priribex.baselib.base.BaseApp

import java.util.regex.Pattern

/**
 * 验证手机号
 */
fun String.isPhoneNum(): Boolean {
    // Only the count of 11 ASCII digits is checked, with no prefix rule.
    return length == 11 && isNum()
}

/**
 * 验证支付密码
 */
fun String.verifyPaymentPassword(): Boolean {
    return length == 6 && isNum()
}

/**
 * 校验登录密码规则：8-20位大小写字母及数字组成
 */
fun String.verifyLoginPassword(): Boolean {
    // The two lookaheads reject all-digit and all-letter input, so "abc12345" passes and
    // "12345678" fails.
    return Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,20}$")
        .matcher(this)
        .matches()
}

/**
 * 校验登录密码规则：6-20位大小写字母及数字组成
 */
fun String.verifyLoginPassword2(): Boolean {
    return Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$")
        .matcher(this)
        .matches()
}

/**
 * 验证数字
 */
fun String.isNum(): Boolean {
    // The * quantifier lets "" match, so callers rely on their own length checks.
    return Pattern.compile("^[0-9]*$").matcher(this).matches()
}


fun getString(@StringRes id: Int): String {
    return BaseApp.context.getString(id)
}

/**
 * 获取银行卡尾号（后4位）
 */
fun String?.formatCardEnd4(): String {
    if (this.hasNull()) return ""
    // Inputs of 1 to 7 characters return a fixed message. Otherwise the last four characters come
    // back, e.g. "6222021234567890" gives "7890".
    if (this!!.length < 8) return "银行卡号有误"
    return "" + this.substring(this.length - 4)
}

/**
 * 验证小写字母
 */
fun String.isChar(): Boolean {
    return Pattern.compile("^[a-z]+$").matcher(this).matches()
}

/**
 * 姓名加密
 */
fun String?.encryptName(): String {
    if (this.hasNull()) return ""
    if (this!!.length <= 1)
        return this
    var result = ""
    // Two characters give "A*" from "AB". Longer names keep the first and last characters with one
    // asterisk per middle character, so "ABCD" gives "A**D".
    if (this.length <= 2) {
        val subFirst = this.substring(0, 1)
        result += "$subFirst*"
    } else {
        var subFirst = this.substring(0, 1)
        for (i in 1 until this.length - 1) {
            subFirst += "*";
        }
        val subend = this.substring(this.length - 1, this.length)
        result += "$subFirst$subend"
    }
    return result;
}

/**
 * 银行卡加密
 */
fun String.encryptionCardNum(): String {
    // Keeps the first 6 and last 4 characters, so a 16-digit number gets 16-10 = 6 asterisks. At
    // length 10 or less nothing lies between them.
    if (length <= 10)
        return this
    val cardNumLength = length
    val head = this.substring(0, 6)
    val end = this.substring(cardNumLength - 4)
    var asterisk = ""
    var i = (cardNumLength - 10)
    while (i-- > 0) {
        asterisk += "*"
    }
    return StringBuilder().append(head).append(asterisk).append(end).toString()
}


/**
 * 判断字符串是否为 null 或空
 */
inline fun String?.hasNull() = TextUtils.isEmpty(this)

/**
 * block runs only when filtering out nulls removes nothing, so an empty argument list also runs
 * it. A null result can come either from a null argument or from block itself.
 */
fun <R> notNull(vararg args: Any?, block: () -> R): R? {
    val array = args.filterNotNull().toTypedArray()
    return if (array.size == args.size) {
        block()
    } else {
        null
    }
}

/**
 * 手机号加密 187****1234
 */
fun String?.formatPhone(): String {
    var result = ""
    if (this.hasNull()) return ""
    if (!this!!.isPhoneNum()) return result
    // Indices 3 to 6 are masked, so "13800138000" gives "138****8000".
    for (i in indices) {
        if (i in 3..6) {
            result += "*"
        } else {
            result += this[i]
        }
    }
    return result
}

/**
 * 银行卡号加密处理：保留前6位和后4位
 */
fun String.encryBankCard(): String {
    // Only lengths of 11 or more are masked, which leaves at least one asterisk.
    if (TextUtils.isEmpty(this) || this.length < 11) {
        return this
    }
    // The range 0 until length-10 writes length-10 asterisks, so a 16-digit card gets 6.
    val buffer = StringBuilder()
    buffer.append(this.subSequence(0, 6))
    (0 until this.length - 10).forEach { _ ->
        buffer.append("*")
    }
    buffer.append(this.substring(this.length - 4))
    return buffer.toString()
}


/**
 * 没有某个默认值的情况，默认值填-- ,只针对String类型
 */
fun String?.value() = this?.ifEmpty { null } ?: "--"


fun String?.trimNull() = this?.ifEmpty { null } ?: ""


/**
 * 去除字符串中的全部空格
 */
fun String?.trimSpaces() = this?.filterNot { it.isWhitespace() }?.toString()


/**
 * 去掉小数末尾的0：01.200 -> 01.2
 */
fun String?.trimZero(): String {
    // "5.00" loses zeros down to "5.", then the dot is dropped to give "5". Input with no dot
    // keeps its zeros, so "100" stays "100".
    val old = this.trimNull()
    if (old.indexOf(".") == -1) return old
    var result = old
    while (true) {
        if (!result.endsWith("0"))
            break
        result = result.dropLast(1)
        if (result.indexOf(".") == result.length - 1) {
            result = result.dropLast(1)
            break
        }
    }
    return result
}

/** 以下为上面各扩展函数的普通调用形式 */
@JvmName("hasNullOf")
fun hasNull(s: String?) = s.hasNull()

@JvmName("encryptionCardNumOf")
fun encryptionCardNum(s: String) = s.encryptionCardNum()

@JvmName("formatPhoneOf")
fun formatPhone(s: String?) = s.formatPhone()

@JvmName("trimNullOf")
fun trimNull(s: String?) = s.trimNull()

@JvmName("valueOf")
fun value(s: String?) = s.value()

@JvmName("verifyLoginPassword2Of")
fun verifyLoginPassword2(s: String) = s.verifyLoginPassword2()

@JvmName("isPhoneNumOf")
fun isPhoneNum(s: String) = s.isPhoneNum()

/**
 * The extension compiles to a static getString(int), the same signature as the top-level
 * getString, so a distinct JvmName is needed.
 */
@JvmName("getStringOf")
fun @receiver:StringRes Int.getString(): String = getString(this)
