/*
 * Serializable data holder pairing an optional title with an optional url.
 */
package com.priribex.client.bean

import java.io.Serializable

data class CreditAgreementBean(var title: String?, var url: String?) : Serializable
