/*
 * Builds TestingManager objects, which need no dependencies, so create() hands back one shared
 * factory instance. get() still constructs a new TestingManager on each call.
 */
package stretching.fitness.app.tools.testing;

import dagger.internal.Factory;

public final class TestingManager_Factory implements Factory<TestingManager> {
  @Override
  public TestingManager get() {
    return newInstance();
  }

  public static TestingManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TestingManager newInstance() {
    return new TestingManager();
  }

  /**
   * The JVM initialises this holder only when create() first reads INSTANCE, which gives lazy,
   * thread-safe setup without locking.
   */
  private static final class InstanceHolder {
    private static final TestingManager_Factory INSTANCE = new TestingManager_Factory();
  }
}
