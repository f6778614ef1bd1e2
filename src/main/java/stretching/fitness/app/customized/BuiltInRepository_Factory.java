/*
 * Creates BuiltInRepository instances for Dagger. get() reads one DatabaseRepository and one
 * BackendRepository from the stored providers and hands them to newInstance, which calls the
 * constructor with the database repository first.
 */
package stretching.fitness.app.customized;

import dagger.internal.Factory;

import javax.inject.Provider;

import stretching.fitness.app.repo.BackendRepository;
import stretching.fitness.app.repo.DatabaseRepository;

public final class BuiltInRepository_Factory implements Factory<BuiltInRepository> {
  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  private final Provider<BackendRepository> backendRepositoryProvider;

  public BuiltInRepository_Factory(Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<BackendRepository> backendRepositoryProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.backendRepositoryProvider = backendRepositoryProvider;
  }

  @Override
  public BuiltInRepository get() {
    // Each call resolves both providers again, so the factory itself keeps no repository between
    // calls.
    return newInstance(databaseRepositoryProvider.get(), backendRepositoryProvider.get());
  }

  public static BuiltInRepository_Factory create(
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<BackendRepository> backendRepositoryProvider) {
    return new BuiltInRepository_Factory(databaseRepositoryProvider, backendRepositoryProvider);
  }

  /**
   * Lets callers that already hold both repositories build one without going through providers.
   */
  public static BuiltInRepository newInstance(DatabaseRepository databaseRepository,
      BackendRepository backendRepository) {
    return new BuiltInRepository(databaseRepository, backendRepository);
  }
}
