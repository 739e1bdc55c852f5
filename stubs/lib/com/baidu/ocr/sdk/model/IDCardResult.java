/*
 * Stand-in for the Baidu OCR SDK's ID card result (com.baidu.ocr.sdk.model.IDCardResult): one Word
 * per field of the card. A plain class, as the app keeps it inside a Gson bean.
 */
package com.baidu.ocr.sdk.model;

public class IDCardResult {
    private Word name;
    private Word idNumber;
    private Word address;
    private Word birthday;
    private Word gender;
    private Word ethnic;
    private Word issueAuthority;
    private Word signDate;
    private Word expiryDate;

    public Word getName() { return name; }

    public Word getIdNumber() { return idNumber; }

    public Word getAddress() { return address; }

    public Word getBirthday() { return birthday; }

    public Word getGender() { return gender; }

    public Word getEthnic() { return ethnic; }

    public Word getIssueAuthority() { return issueAuthority; }

    public Word getSignDate() { return signDate; }

    public void setSignDate(Word signDate) { this.signDate = signDate; }

    public Word getExpiryDate() { return expiryDate; }

    public void setExpiryDate(Word expiryDate) { this.expiryDate = expiryDate; }
}
