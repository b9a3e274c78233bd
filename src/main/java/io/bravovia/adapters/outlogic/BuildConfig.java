package io.bravovia.adapters.outlogic;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "io.bravovia.adapters.outlogic";
  public static final String BUILD_TYPE = "release";
  public static final String ADAPTER_VERSION = "294.2.3.25";
}
