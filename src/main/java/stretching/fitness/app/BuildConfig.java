/**
 * Written by hand in the form of a generated BuildConfig (this build has no Android Gradle plugin).
 */
package stretching.fitness.app;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "stretching.fitness.app";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  // Field from default config.
  public static final String SERVER_URL = "http://127.0.0.1:18080/";
  // Field from default config.
  public static final boolean SHOW_INTERSTITIALS = true;
}
