package com.alvivo.mdninfo;

public final class BuildConfig {
  public static final Boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.alvivo.mdninfo";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 6;
  public static final String VERSION_NAME = "1.06";
}
