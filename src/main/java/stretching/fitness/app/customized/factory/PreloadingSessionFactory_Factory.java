/*
 * Creates PreloadingSessionFactory objects from a provider of PreloadingSessionComponentBuilder.
 * get fetches a builder on each call and passes it to newInstance, so every call builds a new
 * PreloadingSessionFactory. create wraps a provider into the factory.
 */
package stretching.fitness.app.customized.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import stretching.fitness.app.customized.dependencies.PreloadingSessionComponentBuilder;

public final class PreloadingSessionFactory_Factory implements Factory<PreloadingSessionFactory> {
  private final Provider<PreloadingSessionComponentBuilder> sessionComponentBuilderProvider;

  public PreloadingSessionFactory_Factory(
      Provider<PreloadingSessionComponentBuilder> sessionComponentBuilderProvider) {
    this.sessionComponentBuilderProvider = sessionComponentBuilderProvider;
  }

  @Override
  public PreloadingSessionFactory get() {
    // Whether successive factories share one builder depends only on what the provider returns.
    return newInstance(sessionComponentBuilderProvider.get());
  }

  public static PreloadingSessionFactory_Factory create(
      Provider<PreloadingSessionComponentBuilder> sessionComponentBuilderProvider) {
    return new PreloadingSessionFactory_Factory(sessionComponentBuilderProvider);
  }

  public static PreloadingSessionFactory newInstance(
      PreloadingSessionComponentBuilder sessionComponentBuilder) {
    return new PreloadingSessionFactory(sessionComponentBuilder);
  }
}
