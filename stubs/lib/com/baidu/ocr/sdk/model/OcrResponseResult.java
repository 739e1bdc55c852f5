/*
 * Stand-in for the Baidu OCR SDK's general result (com.baidu.ocr.sdk.model.OcrResponseResult):
 * the reply as JSON text.
 */
package com.baidu.ocr.sdk.model;

public class OcrResponseResult {
    private String jsonRes;

    public String getJsonRes() { return jsonRes; }

    public void setJsonRes(String jsonRes) { this.jsonRes = jsonRes; }
}
