/*
 * Stand-in for the Baidu OCR SDK's general request (com.baidu.ocr.sdk.model.OcrRequestParams),
 * used for the business licence.
 */
package com.baidu.ocr.sdk.model;

import java.io.File;

public class OcrRequestParams {
    private File imageFile;

    public File getImageFile() { return imageFile; }

    public void setImageFile(File imageFile) { this.imageFile = imageFile; }
}
