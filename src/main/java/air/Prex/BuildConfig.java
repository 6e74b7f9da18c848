package air.Prex;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "air.Prex";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1715752323;
  public static final String VERSION_NAME = "10.66.04";
}
