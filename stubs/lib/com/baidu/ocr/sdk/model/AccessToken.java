/*
 * Stand-in for the Baidu OCR SDK's access token (com.baidu.ocr.sdk.model.AccessToken); the app
 * only names the type.
 */
package com.baidu.ocr.sdk.model;

public class AccessToken {
}
