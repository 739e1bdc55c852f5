/*
 * Stands in for the app's backend server: the bank list it holds as data (the banks a settlement
 * card may belong to, their card BINs, and the branches in a few cities). Read by the bank search
 * (199035, getSubBankInf) and the card-BIN lookup (getCardInfoByCardNo) in WalletCalls.
 */
package stub.backend

/** A bank: [code] is its bank number (BANKNO / BIGBANKNO), [clearing] its clearing code (BANKCOD). */
class Bank(
    val code: String,
    val clearing: String,
    val name: String,
    val cardName: String,
    val debitBins: List<String>,
    val creditBins: List<String>,
)

/** A branch of [bank] in [city]. */
class Branch(val bank: Bank, val city: String, val name: String, val code: String)

/** What a card number's BIN tells: the bank, and whether it is a debit (savings) card. */
class CardBin(val bank: Bank, val bin: String, val debit: Boolean)

object Banks {
    const val DEBIT = "0"
    const val CREDIT = "1"

    val all: List<Bank> = listOf(
        Bank("102", "102100099996", "中国工商银行", "牡丹灵通卡", listOf("622202", "621226", "621558"), listOf("625330")),
        Bank("103", "103100000026", "中国农业银行", "金穗借记卡", listOf("622848", "622845"), listOf("622836")),
        Bank("104", "104100000004", "中国银行", "长城电子借记卡", listOf("621661", "621785"), listOf("625907")),
        Bank("105", "105100000017", "中国建设银行", "龙卡储蓄卡", listOf("621700", "622700"), listOf("436742")),
        Bank("301", "301290000007", "交通银行", "太平洋借记卡", listOf("622260", "622262"), listOf("521899")),
        Bank("302", "302100011000", "中信银行", "中信借记卡", listOf("622690"), listOf("433670")),
        Bank("303", "303100000006", "中国光大银行", "阳光卡", listOf("622660"), listOf("406254")),
        Bank("305", "305100000013", "中国民生银行", "民生借记卡", listOf("622622"), listOf("356856")),
        Bank("308", "308584000013", "招商银行", "一卡通", listOf("622588", "621483"), listOf("439225")),
        Bank("403", "403100000004", "中国邮政储蓄银行", "绿卡通", listOf("621799", "622188"), listOf("625919")),
    )

    /** City → (city code, districts): every bank has one branch per district. */
    private val cities: Map<String, Pair<String, List<String>>> = linkedMapOf(
        "北京市" to ("1000" to listOf("朝阳", "海淀", "西城")),
        "上海市" to ("2900" to listOf("浦东", "徐汇", "静安")),
        "广州市" to ("5810" to listOf("天河", "越秀", "海珠")),
        "深圳市" to ("5840" to listOf("福田", "南山", "罗湖")),
        "杭州市" to ("3310" to listOf("西湖", "上城", "滨江")),
    )

    val branches: List<Branch> = all.flatMap { bank ->
        cities.flatMap { (city, codeAndDistricts) ->
            val (cityCode, districts) = codeAndDistricts
            districts.mapIndexed { i, district ->
                Branch(bank, city, "${bank.name}${city.removeSuffix("市")}${district}支行",
                    bank.code + cityCode + "%05d".format(i + 1))
            }
        }
    }

    fun byCode(code: String?): Bank? = all.firstOrNull { it.code == code }

    /** The branches of the bank [bankCode] in [city] ("深圳" or "深圳市"; null = every city). */
    fun branchesOf(bankCode: String, city: String?): List<Branch> = branches.filter {
        it.bank.code == bankCode && (city == null || it.city.removeSuffix("市") == city.removeSuffix("市"))
    }

    /** The BIN entry of a card number, or null when no bank of the list issues it. */
    fun lookup(cardNo: String): CardBin? {
        all.forEach { bank ->
            bank.debitBins.firstOrNull { cardNo.startsWith(it) }?.let { return CardBin(bank, it, true) }
            bank.creditBins.firstOrNull { cardNo.startsWith(it) }?.let { return CardBin(bank, it, false) }
        }
        return null
    }
}
