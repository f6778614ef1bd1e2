/*
 * Builds ProgressiveMediaSourceFactory objects from a stored Context provider. create() only wraps
 * the provider. Each get() call resolves the Context and returns a newly constructed factory.
 */
package stretching.fitness.app.tools.video;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgressiveMediaSourceFactory_Factory implements Factory<ProgressiveMediaSourceFactory> {
  private final Provider<Context> contextProvider;

  public ProgressiveMediaSourceFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProgressiveMediaSourceFactory get() {
    // Because no instance is cached here, two calls give two separate
    // ProgressiveMediaSourceFactory objects.
    return newInstance(contextProvider.get());
  }

  public static ProgressiveMediaSourceFactory_Factory create(Provider<Context> contextProvider) {
    return new ProgressiveMediaSourceFactory_Factory(contextProvider);
  }

  public static ProgressiveMediaSourceFactory newInstance(Context context) {
    return new ProgressiveMediaSourceFactory(context);
  }
}
