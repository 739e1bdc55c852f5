/*
 * Stands in for the app's backend server: the wallet calls. The balances (balance), withdrawal of
 * the wallet balance (withdraw/minAmount, withdraw) and its records (listSettlementFlow), the
 * service-fee deposits and their monthly assessments (deposit/access/list), withdrawal of the
 * service-fee (REFUND) and month cash-back (cashback) wallets (withdrawQuery, withdrawNew) and their
 * records (withdrawRecord), the settlement card (getCardInfoByCardNo, modifyBankCard) and the bank
 * search (199035 banks, getSubBankInf branches) over the bank list in Banks.
 * Amounts are in fen. Collections add to the wallet balance through Store.credit.
 */
package stub.backend

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** A collection of [fen] credited to a merchant's wallet at [at]. */
class Credit(val at: Long, val fen: Long)

/** A withdrawal of [fen] from [wallet] (WalletCalls.BALANCE, REFUND or CASHBACK) to a card. */
class Withdrawal(val wallet: String, val fen: Long, val at: Long, val cardNo: String, val bankName: String)

/**
 * A service fee of [fen] paid for the terminal [deviceNo] from [start]. It is assessed over
 * [periods] months: a month whose collections reach [monthlyFen] is met and gives back its share
 * of the fee to the month cash-back wallet.
 */
class ServiceFee(val deviceNo: String, val fen: Long, val periods: Int, val monthlyFen: Long, val start: Long)

object WalletCalls : Area {

    private const val MP = "Mpay_mng/"

    const val BALANCE = "BALANCE"
    const val REFUND = "REFUND"
    const val CASHBACK = "cashback"
    /** WITHDRAWTYPE of the service-fee (REFUND) wallet; the cash-back wallet sends none. */
    const val REFUND_WITHDRAW_TYPE = "3"

    // assessment states of ServiceFeeAccessItem.STATUS
    const val MET = "0"
    const val NOT_MET = "1"
    const val ASSESSING = "2"
    const val WAITING = "3"

    private val AMOUNT_RULE = Regex("^[0-9]{1,12}$")
    private val CARD_RULE = Regex("^[0-9]{12,19}$")
    private val PHONE_RULE = Regex("^1[0-9]{10}$")

    override fun install(backend: Backend) = with(backend) {
        xml(MP + "balance.tranm", handler = ::balance)
        xml(MP + "withdraw/minAmount.tranm", handler = ::minAmount)
        xml(MP + "withdraw.tranm", handler = ::withdraw)
        xml(MP + "listSettlementFlow.tranm", handler = ::settlementFlow)
        xml(MP + "deposit/access/list.tranm", handler = ::serviceFeeDetails)
        xml(MP + "withdrawQuery.tranm", handler = ::walletQuery)
        xml(MP + "withdrawNew.tranm", handler = ::walletWithdraw)
        xml(MP + "withdrawRecord.tranm", handler = ::walletRecords)
        xml(MP + "getCardInfoByCardNo.tranm", handler = ::cardInfo)
        xml(MP + "modifyBankCard.tranm", handler = ::modifyBankCard)
        xml(MP + "199035.tranm", handler = ::banks)
        xml(MP + "getSubBankInf.tranm", handler = ::branches)
    }

    // ---- service fees ----

    /** One assessment month of a service fee. */
    private class Period(val index: Int, val begin: Long, val end: Long, val collected: Long, val rebate: Long, val status: String)

    private fun periodsOf(merchant: Merchant, fee: ServiceFee, now: Long): List<Period> {
        val share = fee.fen / fee.periods
        return (1..fee.periods).map { i ->
            val begin = Calendar.getInstance().apply { timeInMillis = fee.start; add(Calendar.MONTH, i - 1) }.timeInMillis
            val end = Calendar.getInstance().apply { timeInMillis = fee.start; add(Calendar.MONTH, i) }.timeInMillis - 1000
            val collected = merchant.credits.filter { it.at in begin..end }.sumOf { it.fen }
            val status = when {
                now < begin -> WAITING
                now <= end -> ASSESSING
                collected >= fee.monthlyFen -> MET
                else -> NOT_MET
            }
            // the last month gives back what the equal shares leave over
            val rebate = if (i == fee.periods) fee.fen - share * (fee.periods - 1) else share
            Period(i, begin, end, collected, rebate, status)
        }
    }

    /** The month cash-back wallet: the shares of the met months, less what was withdrawn from it. */
    private fun cashback(merchant: Merchant, now: Long = System.currentTimeMillis()): Long =
        merchant.serviceFees.sumOf { fee -> periodsOf(merchant, fee, now).filter { it.status == MET }.sumOf { it.rebate } } -
            merchant.withdrawals.filter { it.wallet == CASHBACK }.sumOf { it.fen }

    private fun serviceFeeDetails(call: XmlCall): XmlReply = with(call) {
        val m = merchant
        val now = System.currentTimeMillis()
        val first = m.serviceFees.firstOrNull()
        val items = m.serviceFees.flatMap { fee -> periodsOf(m, fee, now).map { fee to it } }
        ok(
            "PERIOD" to (first?.periods?.toString() ?: ""),
            "ACCESSAMOUNT" to m.serviceFees.sumOf { it.fen },
            "ARRIVE" to items.count { it.second.status == MET },
            "NOTARRIVED" to items.count { it.second.status == NOT_MET },
            "MONTHLYAMOUNT" to (first?.monthlyFen?.toString() ?: ""),
            "REBATEAMOUNT" to cashback(m, now),
        ).list("ACCESSDETAIL", items.map { (fee, p) ->
            linkedMapOf(
                "BEGINDATE" to time(p.begin), "ENDDATE" to time(p.end), "PERIOD" to "第${p.index}期",
                "DEVICENO" to fee.deviceNo, "TOTALAMOUNT" to p.collected, "REBATEAMOUNT" to p.rebate,
                "ASSESSAMOUNT" to fee.monthlyFen, "STATUS" to p.status,
            )
        })
    }

    // ---- balances and withdrawals ----

    private fun balance(call: XmlCall): XmlReply = with(call) {
        val m = merchant
        ok(
            "BALANCE" to m.balance,
            "REDNVELOPEBALANCE" to 0,
            "EQUITYBALANCE" to 0,
            "TOTALBALANCE" to m.balance + m.refundBalance + cashback(m),
            "REFUNDBALANCE" to m.refundBalance,
        )
    }

    private fun minAmount(call: XmlCall): XmlReply = with(call) {
        ok("BALANCE" to merchant.balance, "MINWITHDRAW" to store.minWithdraw)
    }

    /** The wallet a service-fee call names: WALLETTYPE when sent, else by WITHDRAWTYPE. */
    private fun Call.wallet(): String = when (param("WALLETTYPE") ?: if (param("WITHDRAWTYPE") == REFUND_WITHDRAW_TYPE) REFUND else CASHBACK) {
        REFUND -> REFUND
        CASHBACK -> CASHBACK
        else -> fail("钱包类型错误")
    }

    private fun available(merchant: Merchant, wallet: String): Long = when (wallet) {
        BALANCE -> merchant.balance
        REFUND -> merchant.refundBalance
        else -> cashback(merchant)
    }

    /** Checks AMOUNT against the minimum, the wallet and the card, then takes it from the wallet. */
    private fun Call.takeOut(wallet: String): XmlReply {
        val m = merchant
        val text = need("AMOUNT", "请输入提现金额")
        if (!AMOUNT_RULE.matches(text)) fail("提现金额格式不正确")
        val fen = text.toLong()
        if (fen <= 0) fail("请输入正确的金额")
        if (fen < store.minWithdraw) fail("提现金额不能低于${yuan(store.minWithdraw)}元")
        if (fen > available(m, wallet)) fail("可提现余额不足")
        if (m.settleCardNo.isEmpty()) fail("请先绑定结算卡")
        when (wallet) {
            BALANCE -> m.balance -= fen
            REFUND -> m.refundBalance -= fen
        }
        m.withdrawals += Withdrawal(wallet, fen, System.currentTimeMillis(), m.settleCardNo, m.settleBankName)
        backend.log("withdrawal of $fen fen from $wallet of ${m.mercId}")
        return ok()
    }

    private fun withdraw(call: XmlCall): XmlReply = call.takeOut(BALANCE)

    private fun walletQuery(call: XmlCall): XmlReply = with(call) {
        ok("BALANCE" to available(merchant, wallet()), "MINWITHDRAW" to store.minWithdraw)
    }

    private fun walletWithdraw(call: XmlCall): XmlReply = with(call) { takeOut(wallet()) }

    /** The withdrawals of [wallet] between STARTTIME and ENDTIME, newest first, page PAGENUM. */
    private fun Call.records(wallet: String): List<Withdrawal> {
        val from = parseTime(param("STARTTIME")) ?: 0L
        val to = parseTime(param("ENDTIME")) ?: Long.MAX_VALUE
        val size = param("PAGESIZE")?.toIntOrNull()?.takeIf { it > 0 } ?: 20
        val page = param("PAGENUM")?.toIntOrNull()?.takeIf { it > 0 } ?: 1
        return merchant.withdrawals.filter { it.wallet == wallet && it.at / 1000 * 1000 in from..to }
            .sortedByDescending { it.at }.drop((page - 1) * size).take(size)
    }

    private fun settlementFlow(call: XmlCall): XmlReply = with(call) {
        ok().list("TRANDETAIL", records(BALANCE).map {
            linkedMapOf("amount" to it.fen, "logoUrl" to "", "tradeTime" to format(it.at, "yyyy-MM-dd HH:mm:ss"))
        })
    }

    private fun walletRecords(call: XmlCall): XmlReply = with(call) {
        val wallet = wallet()
        ok().list("WITHDRAWRECORD", records(wallet).map {
            val what = if (wallet == REFUND) "服务费提现" else "月返现提现"
            linkedMapOf("AMOUNT" to it.fen, "CREATETIME" to time(it.at), "RECORD" to "$what-${it.bankName}(${it.cardNo.takeLast(4)})")
        })
    }

    // ---- settlement card and banks ----

    private fun cardInfo(call: XmlCall): XmlReply = with(call) {
        val cardNo = need("CREDITACTNO", "请输入银行卡号")
        if (!CARD_RULE.matches(cardNo)) fail("银行卡号格式不正确")
        val bin = Banks.lookup(cardNo) ?: fail("未能识别该卡的开户行，请手动选择")
        ok(
            "DCFLAG" to if (bin.debit) Banks.DEBIT else Banks.CREDIT,
            "BINCTT" to bin.bin,
            "BIGBANKNO" to bin.bank.code,
            "CRDNAM" to if (bin.debit) bin.bank.cardName else "信用卡",
            "ISSNAM" to bin.bank.name,
            "ISSNO" to bin.bank.clearing,
        )
    }

    /** modifyBankCard: the merchant's new settlement card, in force at once (DATA "0": no review). */
    private fun modifyBankCard(call: XmlCall): XmlReply = with(call) {
        val cardNo = need("BANKACCOUNT", "请输入银行卡号")
        if (!CARD_RULE.matches(cardNo)) fail("银行卡号格式不正确")
        val bankName = need("BIGBANKNAM", "请选择开户行")
        val phone = need("CREDITPHONE", "请输入预留手机号")
        if (!PHONE_RULE.matches(phone)) fail("预留手机号格式不正确")
        val bin = Banks.lookup(cardNo)
        if (bin != null && !bin.debit) fail("结算卡须为本人储蓄卡，请勿使用信用卡")
        val bank = Banks.byCode(param("BANKNO")) ?: bin?.bank
        val m = merchant
        m.settleCardNo = cardNo
        m.settleBankName = bankName
        m.settleReservedPhone = phone
        m.settleBankNo = bank?.code ?: ""
        m.settleBankCode = param("BIGBANKCOD") ?: bank?.clearing ?: ""
        m.settlementStatus = "0"
        ok("DATA" to "0")
    }

    private fun bankFields(bank: Bank, branch: Branch?) = linkedMapOf(
        "SUBBANKCOD" to (branch?.code ?: ""), "SUBBANKNO" to (branch?.code ?: ""), "SUBBANKNAM" to (branch?.name ?: ""),
        "SHOWBANKNAME" to bank.name, "CRDLOG" to "", "BANKCOD" to bank.clearing, "BANKNO" to bank.code,
    )

    private fun banks(call: XmlCall): XmlReply = ok().list("TRANDETAIL", Banks.all.map { bankFields(it, null) })

    private fun branches(call: XmlCall): XmlReply = with(call) {
        val bank = Banks.byCode(need("BIGBANKNO", "请先选择开户行")) ?: fail("开户行不存在")
        ok().list("TRANDETAIL", Banks.branchesOf(bank.code, param("AREANAM")).map { bankFields(bank, it) })
    }

    // ---- helpers ----

    private fun format(at: Long, pattern: String) = SimpleDateFormat(pattern, Locale.CHINA).format(Date(at))

    private fun time(at: Long) = format(at, "yyyyMMddHHmmss")

    private fun parseTime(text: String?): Long? = text?.let {
        runCatching { SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).apply { isLenient = false }.parse(it)?.time }.getOrNull()
    }

    private fun yuan(fen: Long) = "%d.%02d".format(fen / 100, fen % 100)
}
