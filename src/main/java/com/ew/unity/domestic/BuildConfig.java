package com.ew.unity.domestic;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final String BUILD_TYPE = "release";
  /**
   * 渠道包代码版本
   */
  public static final String CHANNEL_SDK_VERSION_CODE = "200";
  /**
   * 渠道包名称版本
   */
  public static final String CHANNEL_SDK_VERSION_NAME = "2.0.0_202503101556";
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.ew.unity.domestic";
}
