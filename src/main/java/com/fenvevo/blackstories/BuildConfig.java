package com.fenvevo.blackstories;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.fenvevo.blackstories";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "classic";
  public static final int VERSION_CODE = 20;
  public static final String VERSION_NAME = "2.3.0";
}
