/*
 * Builds LanguageViewModel instances for Dagger from a single LocaleRepository provider. Each get
 * reads the provider and passes the result to newInstance, which calls the constructor directly.
 * Nothing is cached, so every get yields a new view model.
 */
package stretching.fitness.app.activities.language;

import dagger.internal.Factory;

import javax.inject.Provider;

import stretching.fitness.app.tools.locale.LocaleRepository;

public final class LanguageViewModel_Factory implements Factory<LanguageViewModel> {
  private final Provider<LocaleRepository> localeRepositoryProvider;

  public LanguageViewModel_Factory(Provider<LocaleRepository> localeRepositoryProvider) {
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override
  public LanguageViewModel get() {
    return newInstance(localeRepositoryProvider.get());
  }

  public static LanguageViewModel_Factory create(
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new LanguageViewModel_Factory(localeRepositoryProvider);
  }

  public static LanguageViewModel newInstance(LocaleRepository localeRepository) {
    return new LanguageViewModel(localeRepository);
  }
}
