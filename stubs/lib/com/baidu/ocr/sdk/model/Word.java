/*
 * Stand-in for the Baidu OCR SDK's recognised word (com.baidu.ocr.sdk.model.Word): the text read
 * for one field. Its string form is the text, as the app sends it on.
 */
package com.baidu.ocr.sdk.model;

public class Word {
    private String words;

    public String getWords() {
        return words;
    }

    public void setWords(String words) {
        this.words = words;
    }

    @Override
    public String toString() {
        return words;
    }
}
