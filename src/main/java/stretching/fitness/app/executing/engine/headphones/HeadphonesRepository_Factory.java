/*
 * Builds HeadphonesRepository instances for Dagger: the constructor stores a Context provider, and
 * each get() call takes a Context from it and passes it to newInstance, which constructs a new
 * repository.
 */
package stretching.fitness.app.executing.engine.headphones;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeadphonesRepository_Factory implements Factory<HeadphonesRepository> {
  private final Provider<Context> contextProvider;

  public HeadphonesRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HeadphonesRepository get() {
    // The Context is requested from the provider on every call rather than held by the factory.
    return newInstance(contextProvider.get());
  }

  public static HeadphonesRepository_Factory create(Provider<Context> contextProvider) {
    return new HeadphonesRepository_Factory(contextProvider);
  }

  public static HeadphonesRepository newInstance(Context context) {
    return new HeadphonesRepository(context);
  }
}
