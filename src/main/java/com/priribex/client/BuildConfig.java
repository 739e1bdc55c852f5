package com.priribex.client;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.priribex.rtf";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "kfpay";
  public static final int VERSION_CODE = 1130;
  public static final String VERSION_NAME = "1.1.30";

  public static final String BASE_URL = "http://pay.example:8906/";

  public static final String BASE_WEBSOCKET_URL = "wss://pay.example/websocket/";

  public static final String BASE_H5_URL = "http://pay.example:9013/";

  public static final String APP_UPDATE_URL = "https://a.app.qq.com/o/simple.jsp?pkgname=com.priribex.rtf";
}
