/*
 * Formats a numeric string for display. Values of ten thousand or more become 万 units, and values
 * of one hundred million or more become 亿 units, cut down to two decimals. formatNumberWithUnit
 * picks the range and scales the value. showAmountHandle then renders that value without grouping
 * and without trailing zeros.
 */
package com.priribex.baselib.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat

object NumberUtils {

    /**
     * 格式化数字，达到一万或一亿时以“万”“亿”为单位，保留两位小数
     */
    fun formatNumberWithUnit(needFormatNumber: String): String {
        // Non-numeric input, blank strings included, returns "0" before BigDecimal parses it.
        if (needFormatNumber.toDoubleOrNull() == null) {
            return "0"
        }
        val buffer = StringBuffer()
        var formatNumberStr = ""
        var unit = ""
        val decimalOneWan = BigDecimal("10000")//4个零
        val decimalOneYi = BigDecimal("100000000")//8个零
        val bigDecimal = BigDecimal(needFormatNumber)
        // Below 10000 the value is shown unscaled and unrounded through toPlainString, so
        // formatNumberStr stays empty and the unit step is skipped.
        if (bigDecimal.compareTo(decimalOneWan) == -1) {
            buffer.append(bigDecimal.toPlainString())
        } else if ((bigDecimal.compareTo(decimalOneWan) == 0 || bigDecimal.compareTo(decimalOneWan) == 1)
            && bigDecimal.compareTo(decimalOneYi) == -1
        ) {
            // Example: 123456 / 10000 = 12.3456, truncated by DOWN to 12.34, then shown as 12.34万.
            // Dividing by a power of ten always terminates, so divide needs no MathContext.
            formatNumberStr =
                bigDecimal.divide(decimalOneWan).setScale(2, RoundingMode.DOWN).toPlainString()
            unit = "万"
        } else if (bigDecimal.compareTo(decimalOneYi) == 0 || bigDecimal.compareTo(decimalOneYi) == 1)
        {
            formatNumberStr =
                bigDecimal.divide(decimalOneYi).setScale(2, RoundingMode.DOWN).toPlainString()
            unit = "亿"
        }
        if (formatNumberStr.isNotBlank()) {
            buffer.append(showAmountHandle(formatNumberStr))
            buffer.append(unit)
        }
        return if (buffer.isEmpty()) "0" else buffer.toString()
    }


    /**
     * NumberFormat follows the default locale and allows at most three fraction digits by default,
     * so "12.30" becomes 12.3 and "12.00" becomes 12.
     */
    private fun showAmountHandle(finishedCount: String): String {
        if (finishedCount.isBlank()) return BigDecimal.ZERO.toString()
        val nf = NumberFormat.getInstance()
        nf.isGroupingUsed = false;
        return nf.format(BigDecimal(finishedCount).toDouble())
    }

}
