/*
 * Builds RepeatsRepository objects, whose only dependency is a LocaleRepository.
 */
package stretching.fitness.app.tools;

import dagger.internal.Factory;

import javax.inject.Provider;

import stretching.fitness.app.tools.locale.LocaleRepository;

public final class RepeatsRepository_Factory implements Factory<RepeatsRepository> {
  private final Provider<LocaleRepository> localeRepositoryProvider;

  public RepeatsRepository_Factory(Provider<LocaleRepository> localeRepositoryProvider) {
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override
  public RepeatsRepository get() {
    // The LocaleRepository is fetched from the provider at call time, not at factory creation. A
    // new repository is constructed on every call.
    return newInstance(localeRepositoryProvider.get());
  }

  public static RepeatsRepository_Factory create(
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new RepeatsRepository_Factory(localeRepositoryProvider);
  }

  public static RepeatsRepository newInstance(LocaleRepository localeRepository) {
    return new RepeatsRepository(localeRepository);
  }
}
