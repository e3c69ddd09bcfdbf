package cn.mibetia.supersdk.core;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  @Deprecated
  public static final String APPLICATION_ID = "cn.mibetia.supersdk.core";
  public static final String LIBRARY_PACKAGE_NAME = "cn.mibetia.supersdk.core";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String SUPER_SDK_VERSION_NAME = "10.05.01";
  public static final String SUPER_SDK_VERSION_CODE = "100501";
  public static final String CHANNEL_SDK_VERSION_NAME = "6.1.6";
  public static final String CHANNEL_SDK_VERSION_CODE = "616";
  /**
   * 是否启用渠道包识别字符串（ChannelId）设置
   */
  public static final boolean ENABLE_CHANNEL_PACKET_ID = false;
}
