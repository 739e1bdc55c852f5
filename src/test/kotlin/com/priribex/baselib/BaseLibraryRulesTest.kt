/*
 * Checks base-library rules under Robolectric. The request XML that RetrofitClient.createHttpXml
 * builds is AES-decrypted with the MD5 of CryptUtils.AEC_PASSWORD, then inspected for the
 * parameters, the trancode, and a MAC. That MAC covers the token only for trancodes missing from
 * the list passed in. Other tests cover XmlHelper reading root fields and repeated items,
 * SharedPrefsUtil.clearAll sparing a named store, and BaseViewModel.launchOnResultXml sending
 * replies to success, error, or token expiry by response code. The view-model test alternates
 * idling the main looper with short sleeps, because results arrive from another thread.
 */
package com.priribex.baselib

import android.os.Looper
import com.priribex.baselib.base.BaseViewModel
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.baselib.utils.AES
import com.priribex.baselib.utils.CryptUtils
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.XmlHelper
import com.priribex.client.base.CommonViewModel
import com.priribex.client.bean.AdvertisementBean
import com.priribex.client.bean.LoginBean
import com.priribex.client.net.RetrofitClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseLibraryRulesTest {

    /**
     * The key the test decrypts with; if createHttpXml encrypted with anything else, decryptString
     * would not yield the XML the assertions read.
     */
    private val key = CryptUtils.encryptToMD5(CryptUtils.AEC_PASSWORD)

    private fun decryptedRequest(tranCode: String): String {
        // A linked map keeps insertion order, so the XML can be matched with PHONENUMBER before
        // PASSWORD. The < and & in the password check that values are escaped.
        val params = linkedMapOf<String, Any>("PHONENUMBER" to "13800000000", "PASSWORD" to "a<b&c")
        // Only 199002 is in the list passed here; the 199022 request is built outside it.
        return AES.decryptString(RetrofitClient.createHttpXml(params, listOf("199002"), tranCode), key)
    }

    /**
     * Takes the text between the PACKAGEMAC tags.
     */
    private fun macOf(xml: String) = xml.substringAfter("<PACKAGEMAC>").substringBefore("</PACKAGEMAC>")

    /**
     * Removes the whole PACKAGEMAC element, so the MAC can be recomputed over the rest of the
     * document.
     */
    private fun withoutMac(xml: String) = xml.replace("<PACKAGEMAC>${macOf(xml)}</PACKAGEMAC>", "")

    @Test
    fun requestXmlCarriesTheParamsTrancodeAndAMacWithTheTokenUnlessWhitelisted() {
        // Stores a token so the request outside the list can show it entering the MAC.
        SharedPrefsUtil.getInstance().putValue("sp_token", "tok-1")
        val login = decryptedRequest("Mpay_mng/199002.tranm")
        // The raw < and & must arrive as &lt; and &amp;.
        assertTrue(login.contains("<PHONENUMBER>13800000000</PHONENUMBER><PASSWORD>a&lt;b&amp;c</PASSWORD>"))
        assertTrue(login.contains("<TRANCODE>199002</TRANCODE>"))
        assertTrue(login.contains("<PHONETYPE>ANDROID</PHONETYPE>"))
        // For a trancode in the list, the MAC is the MD5 of the XML without its PACKAGEMAC
        // element.
        assertEquals(CryptUtils.encryptToMD5(withoutMac(login)), macOf(login))

        val other = decryptedRequest("Mpay_mng/199022.tranm")
        assertTrue(other.contains("<TRANCODE>199022</TRANCODE>"))
        // For 199022, the MAC input is the same stripped XML with <TOKEN>tok-1</TOKEN> appended.
        assertEquals(CryptUtils.encryptToMD5(withoutMac(other) + "<TOKEN>tok-1</TOKEN>"), macOf(other))
    }

    @Test
    fun xmlHelperReadsTheRootFieldsAndEveryListItem() {
        val xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><EPOSPROTOCOL><RSPCOD>00</RSPCOD>" +
            "<APPTOKEN>t</APPTOKEN><MERCID>M1</MERCID>" +
            "<TRANDETAIL><title>A</title><imageurl>u1</imageurl></TRANDETAIL>" +
            "<TRANDETAIL><title>B &amp; C</title></TRANDETAIL></EPOSPROTOCOL>"
        // Reads the fields under the EPOSPROTOCOL root into a LoginBean.
        val login = XmlHelper.getInstance().getObject(LoginBean::class.java, xml, "EPOSPROTOCOL")
        assertEquals("M1", login.MERCID)
        val list = XmlHelper.getInstance().getList(AdvertisementBean::class.java, xml, "TRANDETAIL")
        // One item per TRANDETAIL element, in document order; &amp; comes back as a plain &.
        assertEquals(listOf("A", "B & C"), list.map { it.title })
        // The second item has no imageurl, but the first keeps its own.
        assertEquals("u1", list[0].imageurl)
        // A tag that does not occur gives an empty list, not null.
        assertTrue(XmlHelper.getInstance().getList(AdvertisementBean::class.java, xml, "NONE").isEmpty())
    }

    @Test
    fun logoutClearsTheSessionStoreButNotTheKeptOne() {
        val prefs = SharedPrefsUtil.getInstance()
        prefs.putValue("sp_token", "t")
        prefs.putValue("sp_loginMobile", "13800000000", "sp_not_clear_name")
        // Clears the default store only; the value put under "sp_not_clear_name" survives.
        prefs.clearAll()
        // A missing key reads as an empty string, not null.
        assertEquals("", prefs.getStringValue("sp_token"))
        assertEquals("13800000000", prefs.getStringValue("sp_loginMobile", name = "sp_not_clear_name"))
    }

    private fun reply(code: String, msg: String) =
        "<?xml version=\"1.0\" encoding=\"UTF-8\"?><EPOSPROTOCOL><RSPCOD>$code</RSPCOD><RSPMSG>$msg</RSPMSG></EPOSPROTOCOL>"

    /**
     * Runs one request whose block returns xml as the reply. It then polls up to 50 times, 20 ms
     * apart (about one second), idling the main looper each time. It returns the success result,
     * or null if success never fired.
     */
    private fun run(vm: BaseViewModel, xml: String, onError: ((String?) -> Unit)?): String? {
        var result: String? = null
        vm.launchOnResultXml({ xml }, { result = it.result }, onError, null, "Mpay_mng/199022.tranm", RequestDisplay.NULL)
        shadowOf(Looper.getMainLooper()).idle()
        repeat(50) {
            if (result == null) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        return result
    }

    @Test
    fun replyCodeDecidesSuccessErrorAndTokenExpiry() {
        val vm = CommonViewModel()
        // Code 00 counts as success, and the callback receives the reply text unchanged.
        assertEquals(reply("00", "ok"), run(vm, reply("00", "ok"), null))

        var error: String? = null
        // Any other code, here 12, skips success and passes RSPMSG to onError.
        assertNull(run(vm, reply("12", "密码错误"), { error = it }))
        assertEquals("密码错误", error)

        var expired: String? = null
        // observeForever needs no lifecycle owner, which a unit test does not have.
        vm.viewState.tokenExpired.observeForever { expired = it }
        var expiredError: String? = null
        assertNull(run(vm, reply("998", "登录已失效"), { expiredError = it }))
        assertEquals("登录已失效", expired)
        // For code 998, the message goes to tokenExpired instead of onError.
        assertFalse(expiredError != null)
    }
}
