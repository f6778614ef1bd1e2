/*
 * Builds PlayerFactory objects from a stored Context provider. get() resolves the Context on each
 * call and constructs a new PlayerFactory through newInstance.
 */
package stretching.fitness.app.tools.video;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerFactory_Factory implements Factory<PlayerFactory> {
  private final Provider<Context> contextProvider;

  public PlayerFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlayerFactory get() {
    return newInstance(contextProvider.get());
  }

  public static PlayerFactory_Factory create(Provider<Context> contextProvider) {
    return new PlayerFactory_Factory(contextProvider);
  }

  /**
   * Callers holding a Context can use this without a provider.
   */
  public static PlayerFactory newInstance(Context context) {
    return new PlayerFactory(context);
  }
}
