/*
 * Holds compile-time build constants: the release build type, the channel SDK version code and
 * name, a false debug flag and the library package name.
 */
package com.ew.unity.core;

/**
 * 编译配置
 */
public final class CoreConfig {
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
  public static final String LIBRARY_PACKAGE_NAME = "com.ew.unity.core";
}
