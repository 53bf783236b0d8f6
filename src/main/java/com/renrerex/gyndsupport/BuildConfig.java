package com.renrerex.gyndsupport;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.huihouqinsupport.baoliyunNew";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "product";
  public static final int VERSION_CODE = 453;
  public static final String VERSION_NAME = "4.5.3";
  public static final String APP_HOST = "http://api.example/api/v1/";
}
