/*
 * Stand-in for the Baidu OCR SDK entry point (com.baidu.ocr.sdk.OCR), which no registry serves.
 * Recognition is a Baidu cloud service that cannot be reached here, so the stand-in reads what the
 * cloud would return from the picture itself: a QR code in it (decoded with the served zxing core)
 * holds the result as JSON, keyed by the result's own field names (IDCardResult's "name",
 * "idNumber", ... as {"words": ...}; BankCardResult's "bankCardNumber", "bankName"; for the
 * business licence, the JSON the reply carries as jsonRes). A picture without such a code is
 * reported through the listener's onError, as an unreadable card is.
 */
package com.baidu.ocr.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;
import java.util.EnumMap;
import java.util.Map;

public class OCR {

    /** What the cloud answers for a picture it cannot read. */
    private static final String UNREADABLE = "未能识别证件信息，请重新拍摄";

    private static OCR instance;

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) instance = new OCR();
        return instance;
    }

    /** No access token can be fetched from the cloud; recognition does not need one here. */
    public void initAccessTokenWithAkSk(OnResultListener<AccessToken> listener, Context context, String ak, String sk) {
        listener.onError(new OCRError("文字识别服务不可用"));
    }

    /** No license was granted, so it is empty. */
    public String getLicense() {
        return "";
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        read(params.getImageFile(), IDCardResult.class, listener);
    }

    public void recognizeBankCard(BankCardParams params, OnResultListener<BankCardResult> listener) {
        read(params.getImageFile(), BankCardResult.class, listener);
    }

    public void recognizeBusinessLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        String text = codeIn(params.getImageFile());
        if (text == null) {
            listener.onError(new OCRError(UNREADABLE));
            return;
        }
        OcrResponseResult result = new OcrResponseResult();
        result.setJsonRes(text);
        listener.onResult(result);
    }

    /** Reads the result of [type] that the picture's code holds. */
    private static <T> void read(File picture, Class<T> type, OnResultListener<T> listener) {
        String text = codeIn(picture);
        T result = null;
        try {
            if (text != null) result = new Gson().fromJson(text, type);
        } catch (JsonParseException e) {
            result = null;
        }
        if (result == null) listener.onError(new OCRError(UNREADABLE));
        else listener.onResult(result);
    }

    /** The text of the QR code in the picture, or null when it has none. */
    private static String codeIn(File picture) {
        Bitmap bitmap = picture == null ? null : BitmapFactory.decodeFile(picture.getAbsolutePath());
        if (bitmap == null) return null;
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints).getText();
        } catch (ReaderException e) {
            return null;
        }
    }
}
