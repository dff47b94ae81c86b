package com.torterex.kewuyou.fast;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.torterex.kewuyou.shouqianba";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "shouqianba";
  public static final String PACKAGE_TIME = "20240312150747";
  public static final int VERSION_CODE = 939;
  public static final String VERSION_NAME = "3.7.4.74";
  public static final String GUID = "";
  public static final String ApiHost = "http://203.0.113.10";
}
