/*
 * Static helpers that convert and format numeric strings, mostly money held as integer cents (fen)
 * and rates stored as fractions, using BigDecimal for the arithmetic. Methods that divide by 100
 * turn cents into yuan with a fixed scale, and methods that multiply by 100 go the other way or
 * turn a fraction into a percent. Nearly every parser catches its exception and returns a fixed
 * default string such as "0" or "0.00" instead of throwing. The class also has a Luhn checksum for
 * card numbers and a two-digit padding helper.
 */
package com.priribex.baselib.utils;

import android.text.TextUtils;
import android.util.Log;

import java.math.BigDecimal;

public class AmountUtils {

    public static final String CURRENCY_FEN_REGEX = "\\-?[0-9]+";

    public AmountUtils() {
    }

    /**
     * Formats cents as yuan with thousands separators, e.g. "123456" gives subString "1234", whose
     * digits are appended right to left with a comma before every fourth one ("432,1"), then
     * reversed and joined with the last two digits to give "1,234.56"; "-5" gives "-0.05", and an
     * input such as "100.00" first loses ".00" and becomes "1.00".
     */
    public static String changeF2Y(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return "0.00";
        } else {
            if (amount.contains(".00")) {
                amount = amount.replace(".00", "");
            }

            boolean flag = false;
            if (amount.charAt(0) == '-') {
                flag = true;
                amount = amount.substring(1);
            }

            StringBuffer buffer = new StringBuffer();
            if (amount.length() == 1) {
                buffer.append("0.0").append(amount);
            } else if (amount.length() == 2) {
                buffer.append("0.").append(amount);
            } else {
                String subString = amount.substring(0, amount.length() - 2);

                for(int i = 1; i <= subString.length(); ++i) {
                    if ((i - 1) % 3 == 0 && i != 1) {
                        buffer.append(",");
                    }

                    buffer.append(subString.substring(subString.length() - i, subString.length() - i + 1));
                }

                buffer.reverse().append(".").append(amount.substring(amount.length() - 2));
            }

            return flag == true ? "-" + buffer.toString() : buffer.toString();
        }
    }

    public static String changeY2F(String amount) {
        // Yuan to cents via a double, so "1.5" gives 1.5 × 100 and prints as "150.0"; input that
        // cannot be parsed throws instead of returning a default.
        return BigDecimal.valueOf(Double.valueOf(amount).doubleValue()).multiply(new BigDecimal(100)).toString();
    }

    /**
     * Scales value by 10 to the power b, read as a double, then appends symble if it is not empty:
     * "0.05", 2, "%" gives "5.0%". Only NumberFormatException is caught.
     */
    public static String rateXpoint(String value, int b, String symble) {
        String chushu = "";

        try {
            BigDecimal b1 = new BigDecimal(value);
            if (symble.isEmpty()) {
                double result = b1.multiply(new BigDecimal(Math.pow(10.0D, (double)b))).doubleValue();
                chushu = String.valueOf(result);
            } else {
                chushu = String.valueOf(b1.multiply(new BigDecimal(Math.pow(10.0D, (double)b))).doubleValue()) + symble;
            }

            return chushu;
        } catch (NumberFormatException e) {
            return "0.0";
        }
    }

    /**
     * Fraction to percent as a double string, e.g. "0.1234" gives "12.34".
     */
    public static String rateX100(String value) {
        try {
            BigDecimal b1 = new BigDecimal(value);
            double chushu = b1.multiply(new BigDecimal(100)).doubleValue();
            return String.valueOf(chushu);
        } catch (Exception e) {
            return "0.0";
        }
    }

    /**
     * Cents to yuan at exactly two decimals: "12345" gives "123.45". setScale(2) without a
     * rounding mode throws when digits would be lost ("123.4" gives 1.234), and the catch then
     * returns "0".
     */
    public static String currencyFormatInt(String value) {
        try {
            BigDecimal b1 = new BigDecimal(value);
            BigDecimal b2 = b1.divide(new BigDecimal(100));
            b2 = b2.setScale(2);
            return b2.toPlainString();
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * True when any argument is null or the text "null", so missing bounds accept everything;
     * otherwise checks a <= b <= c. Because compareNumber returns -1 when parsing fails, an
     * unparseable b passes the lower test only if it is below a, which it cannot be, so it yields
     * false.
     */
    public static boolean isBetween(String a, String b, String c) {
        return a != null && b != null && c != null && !a.equals("null") && !b.equals("null") && !c.equals("null") ? compareNumber(b, a) >= 0 && compareNumber(b, c) <= 0 : true;
    }

    /**
     * Returns the usual BigDecimal sign (-1, 0, 1), and also -1 whenever either string fails to
     * parse.
     */
    public static int compareNumber(String a, String b) {
        try {
            BigDecimal b1 = new BigDecimal(a);
            BigDecimal b2 = new BigDecimal(b);
            return b1.compareTo(b2);
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Rounding mode 4 is BigDecimal.ROUND_HALF_UP. The regexes strip trailing zeros and then a
     * bare dot: "12340" becomes "123.40" then "123.4", and "12300" ends as "123".
     */
    public static String currencyFormatTwo_subZeroAndDot(String value) {
        try {
            BigDecimal b1 = new BigDecimal(value);
            BigDecimal b2 = b1.divide(new BigDecimal(100), 2, 4);
            String tmp = b2.toPlainString();
            return tmp.indexOf(".") > 0 ? tmp.replaceAll("0+?$", "").replaceAll("[.]$", "") : tmp;
        } catch (Exception e) {
            return "0.00";
        }
    }

    /**
     * Five decimals, half-up: "1" gives "0.01000".
     */
    public static String rateDivide100five(String value) {
        try {
            BigDecimal b1 = new BigDecimal(value);
            BigDecimal b2 = b1.divide(new BigDecimal(100), 5, 4);
            return b2.toPlainString();
        } catch (Exception e) {
            return "0.00";
        }
    }

    /**
     * Like rateX100 but trims zeros: "0.05" gives "5.0", then "5".
     */
    public static String rateX100_subZeroAndDot(String value) {
        try {
            BigDecimal b1 = new BigDecimal(value);
            double chushu = b1.multiply(new BigDecimal(100)).doubleValue();
            String tmp = String.valueOf(chushu);
            return tmp.indexOf(".") > 0 ? tmp.replaceAll("0+?$", "").replaceAll("[.]$", "") : tmp;
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * Exact division, since dividing by 100 always terminates: "250" gives 2.5.
     */
    public static double rateDivide100(String value) {
        try {
            BigDecimal b1 = new BigDecimal(value);
            return b1.divide(new BigDecimal(100)).doubleValue();
        } catch (Exception e) {
            return 0.0D;
        }
    }

    /**
     * Four decimals, half-up: "12.345" gives 0.12345, rounded to "0.1235".
     */
    public static String rateDivide100Four(String value) {
        try {
            BigDecimal b1 = new BigDecimal(value);
            BigDecimal b2 = b1.divide(new BigDecimal(100), 4, 4);
            return b2.toPlainString();
        } catch (Exception e) {
            return "0.00";
        }
    }

    /**
     * intValue drops the fraction, so "0.129" gives 12.9 and returns "12".
     */
    public static String rateX100NoPoint(String value) {
        try {
            BigDecimal b1 = new BigDecimal(value);
            int chushu = b1.multiply(new BigDecimal(100)).intValue();
            return String.valueOf(chushu);
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * One decimal, half-up, then trimmed: "1234" gives "12.3", "1000" gives "10.0" and then "10".
     */
    public static String currencyFormatOne_subZeroAndDot(String value) {
        try {
            BigDecimal b1 = new BigDecimal(value);
            BigDecimal b2 = b1.divide(new BigDecimal(100), 1, 4);
            String tmp = b2.toPlainString();
            return tmp.indexOf(".") > 0 ? tmp.replaceAll("0+?$", "").replaceAll("[.]$", "") : tmp;
        } catch (Exception e) {
            return "0.00";
        }
    }

    /**
     * Keeps exactly two characters: "7" becomes "07", and "123" keeps its last two, "23".
     */
    public static String formatIdLength2(String wktNo) {
        wktNo = String.valueOf(wktNo);

        String strNo;
        switch(wktNo.length()) {
            case 1:
                strNo = "0" + wktNo;
                break;
            case 2:
                strNo = wktNo;
                break;
            default:
                strNo = wktNo.substring(wktNo.length() - 2, wktNo.length());
        }

        return strNo;
    }

    /**
     * Luhn check: the last digit is the check digit, and moving left from it every second digit,
     * starting with the one beside it, is doubled, minus 9 if 10 or more. The two branches on len
     * parity map loop index i to that position. E.g. "18": 1 is doubled to 2, 2 + 8 = 10, so it is
     * valid.
     */
    public static boolean isBankAccount(String bankNumber) {
        if (bankNumber.length() == 0) {
            System.out.println("length = 0");
            return false;
        } else {
            int len = bankNumber.length();
            int last = Integer.valueOf(bankNumber.charAt(bankNumber.length() - 1) - 48);
            bankNumber = bankNumber.substring(0, bankNumber.length() - 1);
            int even = 0;
            int odd = 0;

            for(int i = len - 1; i >= 1; --i) {
                int a = Integer.valueOf(bankNumber.charAt(i - 1) - 48);
                int tmp;
                if (len % 2 == 1) {
                    if (i % 2 == 0) {
                        tmp = a * 2;
                        if (tmp >= 10) {
                            tmp -= 9;
                        }

                        even += tmp;
                    } else {
                        odd += a;
                    }
                } else if (i % 2 == 1) {
                    tmp = a * 2;
                    if (tmp >= 10) {
                        tmp -= 9;
                    }

                    even += tmp;
                } else {
                    odd += a;
                }
            }

            int all = even + odd + last;
            Log.i("------", "even=" + even + ", odd=" + odd + ", all=" + all);
            if (all % 10 == 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Returns mget minus mmin, or "0" when the difference is negative or either input fails to
     * parse: "5" and "8" give "0".
     */
    public static String minusFormatDivide(String mget, String mmin) {
        try {
            if (compareNumber(new BigDecimal(mget).subtract(new BigDecimal(mmin)).toString(), "0") >= 0) {
                return new BigDecimal(mget).subtract(new BigDecimal(mmin)).toString();
            }
        } catch (Exception e) {
        }

        return "0";
    }

    public static String currencyFormatMultiply(String mount, String coupon) {
        try {
            BigDecimal b1 = new BigDecimal(mount);
            BigDecimal b2 = b1.multiply(new BigDecimal(coupon));
            return b2.toPlainString();
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * Yuan to cents, rounded half-up to a whole number: "12.345" gives 1234.5, which becomes
     * "1235".
     */
    public static String currencyDeFormat(String value) {
        try {
            BigDecimal b = new BigDecimal(value);
            b = b.multiply(new BigDecimal(100));
            b = b.setScale(0, 4);
            return "" + b.longValue();
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * Cents to yuan at two decimals, half-up: "5" gives "0.05".
     */
    public static String currencyFormat(String value) {
        try {
            BigDecimal b = new BigDecimal(value);
            b = b.divide(new BigDecimal(100), 2, 4);
            return b.toPlainString();
        } catch (Exception e) {
            return "0.00";
        }
    }

    /**
     * Exact decimal sum, e.g. "1.1" + "2.25" gives "3.35"; "0" if either fails to parse.
     */
    public static String add(String a, String b) {
        try {
            BigDecimal b1 = new BigDecimal(a);
            BigDecimal b2 = new BigDecimal(b);
            String result = b1.add(b2).toPlainString();
            return result;
        } catch (Exception e) {
            return "0";
        }
    }
}
