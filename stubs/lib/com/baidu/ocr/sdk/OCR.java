/*
 * Stand-in for the Baidu OCR SDK entry point (com.baidu.ocr.sdk.OCR), which no registry serves.
 * Recognition is a Baidu cloud service that cannot be reached here, so every call reports through
 * the listener's onError that it is unavailable, and the user types the fields by hand.
 */
package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

public class OCR {

    /** The message every call reports: recognition cannot be had here. */
    private static final String UNAVAILABLE = "文字识别服务不可用，请手动填写";

    private static OCR instance;

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) instance = new OCR();
        return instance;
    }

    /** No access token can be fetched from the cloud. */
    public void initAccessTokenWithAkSk(OnResultListener<AccessToken> listener, Context context, String ak, String sk) {
        listener.onError(new OCRError(UNAVAILABLE));
    }

    /** No license was granted, so it is empty. */
    public String getLicense() {
        return "";
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        listener.onError(new OCRError(UNAVAILABLE));
    }

    public void recognizeBankCard(BankCardParams params, OnResultListener<BankCardResult> listener) {
        listener.onError(new OCRError(UNAVAILABLE));
    }

    public void recognizeBusinessLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        listener.onError(new OCRError(UNAVAILABLE));
    }
}
