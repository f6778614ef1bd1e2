/*
 * Supplies DatabaseRepository objects to the dependency graph. The constructor and create() only
 * store a provider for each constructor dependency. Nothing is resolved until get() runs.
 */
package stretching.fitness.app.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lannera.trainer.fit.db.captug.FemaleDataSource;

import stretching.fitness.app.tools.locale.LocaleRepository;

public final class DatabaseRepository_Factory implements Factory<DatabaseRepository> {
  private final Provider<FemaleDataSource> femaleDataSourceProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  public DatabaseRepository_Factory(Provider<FemaleDataSource> femaleDataSourceProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    this.femaleDataSourceProvider = femaleDataSourceProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override
  public DatabaseRepository get() {
    // Each call pulls a FemaleDataSource and a LocaleRepository from their providers, in
    // constructor order, and builds a new DatabaseRepository. Any reuse of one instance has to
    // happen outside this factory.
    return newInstance(femaleDataSourceProvider.get(), localeRepositoryProvider.get());
  }

  public static DatabaseRepository_Factory create(
      Provider<FemaleDataSource> femaleDataSourceProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new DatabaseRepository_Factory(femaleDataSourceProvider, localeRepositoryProvider);
  }

  /**
   * Callers that already hold both dependencies can use this to skip the providers.
   */
  public static DatabaseRepository newInstance(FemaleDataSource femaleDataSource,
      LocaleRepository localeRepository) {
    return new DatabaseRepository(femaleDataSource, localeRepository);
  }
}
