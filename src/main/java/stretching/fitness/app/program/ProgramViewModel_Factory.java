/*
 * Builds ProgramViewModel instances for Dagger from three providers: a LocaleRepository, a
 * PersonalRepository and a DatabaseRepository. The providers are stored once at construction. Each
 * get() call asks every provider again and builds a fresh view model through newInstance, so
 * whether the repositories are shared depends on how the providers are scoped. create is the
 * static way to wrap the three providers.
 */
package stretching.fitness.app.program;

import dagger.internal.Factory;

import javax.inject.Provider;

import stretching.fitness.app.repo.DatabaseRepository;
import stretching.fitness.app.tools.PersonalRepository;
import stretching.fitness.app.tools.locale.LocaleRepository;

public final class ProgramViewModel_Factory implements Factory<ProgramViewModel> {
  private final Provider<LocaleRepository> localeRepositoryProvider;

  private final Provider<PersonalRepository> personalRepositoryProvider;

  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  public ProgramViewModel_Factory(Provider<LocaleRepository> localeRepositoryProvider,
      Provider<PersonalRepository> personalRepositoryProvider,
      Provider<DatabaseRepository> databaseRepositoryProvider) {
    this.localeRepositoryProvider = localeRepositoryProvider;
    this.personalRepositoryProvider = personalRepositoryProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
  }

  @Override
  public ProgramViewModel get() {
    // The arguments follow the constructor's parameter order: locale, personal, then database.
    return newInstance(localeRepositoryProvider.get(), personalRepositoryProvider.get(), databaseRepositoryProvider.get());
  }

  public static ProgramViewModel_Factory create(
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<PersonalRepository> personalRepositoryProvider,
      Provider<DatabaseRepository> databaseRepositoryProvider) {
    return new ProgramViewModel_Factory(localeRepositoryProvider, personalRepositoryProvider, databaseRepositoryProvider);
  }

  /**
   * Skips the providers, so a caller that already holds the repositories can build a view model
   * directly.
   */
  public static ProgramViewModel newInstance(LocaleRepository localeRepository,
      PersonalRepository personalRepository, DatabaseRepository databaseRepository) {
    return new ProgramViewModel(localeRepository, personalRepository, databaseRepository);
  }
}
