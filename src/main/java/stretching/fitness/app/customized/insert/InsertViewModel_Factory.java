/*
 * Builds InsertViewModel instances from providers of DatabaseRepository and BuiltInRepository. get
 * reads both providers on each call and forwards their values to newInstance, which calls the
 * InsertViewModel constructor directly. create is the static way to wrap the two providers.
 */
package stretching.fitness.app.customized.insert;

import dagger.internal.Factory;

import javax.inject.Provider;

import stretching.fitness.app.customized.BuiltInRepository;
import stretching.fitness.app.repo.DatabaseRepository;

public final class InsertViewModel_Factory implements Factory<InsertViewModel> {
  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  private final Provider<BuiltInRepository> builtInRepositoryProvider;

  public InsertViewModel_Factory(Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<BuiltInRepository> builtInRepositoryProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.builtInRepositoryProvider = builtInRepositoryProvider;
  }

  @Override
  public InsertViewModel get() {
    // The database repository is read and passed first, matching the constructor's parameter
    // order.
    return newInstance(databaseRepositoryProvider.get(), builtInRepositoryProvider.get());
  }

  public static InsertViewModel_Factory create(
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<BuiltInRepository> builtInRepositoryProvider) {
    return new InsertViewModel_Factory(databaseRepositoryProvider, builtInRepositoryProvider);
  }

  public static InsertViewModel newInstance(DatabaseRepository databaseRepository,
      BuiltInRepository builtInRepository) {
    return new InsertViewModel(databaseRepository, builtInRepository);
  }
}
