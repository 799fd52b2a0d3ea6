package com.ralretia.tt.android;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ralretia.tt.android";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "googleplay";
  public static final int VERSION_CODE = 6564;
  public static final String VERSION_NAME = "2.7.4-6564-6f50369b";

  public static final Boolean NBOEnable = Boolean.parseBoolean("false");
  public static final String NBOSubscriberModeName = "802666";

  public static final Boolean disableCrashlytics = Boolean.parseBoolean("false");
}
