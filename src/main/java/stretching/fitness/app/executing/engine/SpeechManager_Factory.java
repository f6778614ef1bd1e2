/*
 * Builds SpeechManager instances from a Context provider and a locale repository provider. The
 * constructor stores both providers. Each get() reads them in that order and passes the values to
 * newInstance, which calls the SpeechManager constructor.
 */
package stretching.fitness.app.executing.engine;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import stretching.fitness.app.tools.locale.LocaleRepository;

public final class SpeechManager_Factory implements Factory<SpeechManager> {
  private final Provider<Context> contextProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  public SpeechManager_Factory(Provider<Context> contextProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override
  public SpeechManager get() {
    // Both providers are queried on every call, so failures surface here.
    return newInstance(contextProvider.get(), localeRepositoryProvider.get());
  }

  public static SpeechManager_Factory create(Provider<Context> contextProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new SpeechManager_Factory(contextProvider, localeRepositoryProvider);
  }

  public static SpeechManager newInstance(Context context, LocaleRepository localeRepository) {
    return new SpeechManager(context, localeRepository);
  }
}
