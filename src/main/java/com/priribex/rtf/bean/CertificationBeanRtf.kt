package com.priribex.rtf.bean

import com.priribex.client.bean.CertificationBean

/**
 * The rtf screens' names for the OCR results (JSON) that the client CertificationBean carries:
 * extensions, so that only the rtf screens that import them see these names.
 */
var CertificationBean.frontIDCardResult: String?
    get() = frontIDCardResultJson
    set(value) {
        frontIDCardResultJson = value
    }

var CertificationBean.backIDCardResult: String?
    get() = backIDCardResultJson
    set(value) {
        backIDCardResultJson = value
    }
