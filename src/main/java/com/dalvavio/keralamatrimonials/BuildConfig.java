package com.dalvavio.keralamatrimonials;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String APPLICATION_ID = "com.dalvavio.keralamatrimonials";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 130;

  public static final String VERSION_NAME = "22.0";
}
