package com.sw.chatgpt;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.sw.app165";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ChatLand";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "v1.0.1";
}
