package com.talnonex.login;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.talnonex.login";
  public static final String BUILD_TYPE = "release";
  public static final String AUTH_SECRET = "YOUR_AUTH_SECRET";
}
