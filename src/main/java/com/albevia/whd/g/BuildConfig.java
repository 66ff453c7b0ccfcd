package com.albevia.whd.g;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.albevia.whd.g";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "twtm";
  public static final int VERSION_CODE = 14;
  public static final String VERSION_NAME = "14.0";
  public static final String[] PRODUCE_LIST = {"com.gamamobi.smdl.1usd"};
}
