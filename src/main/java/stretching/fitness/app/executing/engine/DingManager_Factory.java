/*
 * Builds DingManager instances from a Context provider. The context is fetched on each get() call,
 * not when the factory is created, and passed straight to the DingManager constructor.
 */
package stretching.fitness.app.executing.engine;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DingManager_Factory implements Factory<DingManager> {
  private final Provider<Context> contextProvider;

  public DingManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DingManager get() {
    return newInstance(contextProvider.get());
  }

  public static DingManager_Factory create(Provider<Context> contextProvider) {
    return new DingManager_Factory(contextProvider);
  }

  public static DingManager newInstance(Context context) {
    return new DingManager(context);
  }
}
