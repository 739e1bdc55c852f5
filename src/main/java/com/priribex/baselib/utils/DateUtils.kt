/*
 * Date helpers built on Calendar and SimpleDateFormat in the device's time zone with Locale.CHINA.
 * The JvmName functions and properties give Java callers plain names.
 */
package com.priribex.baselib.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** 时间戳（毫秒）格式化 */
fun Long.toDateStr(pattern: String = "yyyy-MM-dd HH:mm:ss"): String =
    SimpleDateFormat(pattern, Locale.CHINA).format(Date(this))

/**
 * Java-facing alias of Long.toDateStr with an explicit pattern.
 */
@JvmName("formatTime")
fun toDateStr(time: Long, pattern: String): String = time.toDateStr(pattern)

/** 按格式解析为时间戳（毫秒）；为空或格式不符时为0 */
fun String?.toDateLong(pattern: String): Long = try {
    // Blank input and parse failures both give 0; text after a matching prefix is ignored by
    // parse.
    if (isNullOrEmpty()) 0L else SimpleDateFormat(pattern, Locale.CHINA).parse(this)?.time ?: 0L
} catch (e: Exception) {
    0L
}

@JvmName("parseTime")
fun toDateLong(s: String?, pattern: String): Long = s.toDateLong(pattern)

fun getCurTime(): Long = System.currentTimeMillis()

/**
 * Recomputed on every read.
 */
val curTime: Long
    @JvmName("currentTime") get() = getCurTime()

fun getCurYear(): Int = Calendar.getInstance().get(Calendar.YEAR)

val curYear: Int
    @JvmName("currentYear") get() = getCurYear()

private fun startOfDay(calendar: Calendar): Calendar = calendar.apply {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

/** 本月第一天0点 */
fun getMonthStartTime(): Long =
    startOfDay(Calendar.getInstance()).apply { set(Calendar.DAY_OF_MONTH, 1) }.timeInMillis

/** 上月第一天0点 */
fun getLastMonthStartTine(): Long = startOfDay(Calendar.getInstance()).apply {
    // Midnight is set first and the month shifted back, then the day set to 1, so this works from
    // any day of the current month.
    add(Calendar.MONTH, -1)
    set(Calendar.DAY_OF_MONTH, 1)
}.timeInMillis

/** 上月最后一天0点 */
fun getLastMonthEndTime(): Long = startOfDay(Calendar.getInstance()).apply {
    set(Calendar.DAY_OF_MONTH, 1)
    // Stepping back one day from the first of this month lands on the last day of the previous
    // month, whatever its length.
    add(Calendar.DAY_OF_MONTH, -1)
}.timeInMillis

/** 距今days天的时间（负数为之前） */
fun getNextDate(days: Int): Long =
    Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, days) }.timeInMillis

/** yyyyMMdd转为yyyy-MM-dd；其它格式原样返回 */
fun convertDate(s: String?): String? {
    // Only exactly eight digits are reformatted and they are not checked as a real date:
    // "12345678" becomes "1234-56-78", and null stays null.
    if (s == null || !s.matches(Regex("\\d{8}"))) return s
    return "${s.substring(0, 4)}-${s.substring(4, 6)}-${s.substring(6, 8)}"
}
