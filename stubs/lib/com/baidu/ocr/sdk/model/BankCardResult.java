/*
 * Stand-in for the Baidu OCR SDK's bank card result (com.baidu.ocr.sdk.model.BankCardResult).
 */
package com.baidu.ocr.sdk.model;

public class BankCardResult {
    private String bankCardNumber;
    private String bankName;

    public String getBankCardNumber() { return bankCardNumber; }

    public void setBankCardNumber(String bankCardNumber) { this.bankCardNumber = bankCardNumber; }

    public String getBankName() { return bankName; }

    public void setBankName(String bankName) { this.bankName = bankName; }
}
