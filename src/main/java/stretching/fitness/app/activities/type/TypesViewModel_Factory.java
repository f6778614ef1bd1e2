/*
 * Builds TypesViewModel instances from three providers: a database repository, a PayrollModule and
 * an advertising repository. The constructor only stores the providers. Each get() pulls one value
 * from every provider and passes them through newInstance, so every call yields a fresh view
 * model. Whether the dependencies themselves are shared between view models is up to the
 * providers.
 */
package stretching.fitness.app.activities.type;

import com.elrono.show.billing.PayrollModule;

import dagger.internal.Factory;

import javax.inject.Provider;

import stretching.fitness.app.AdvertisingRepository;
import stretching.fitness.app.repo.DatabaseRepository;

public final class TypesViewModel_Factory implements Factory<TypesViewModel> {
  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  private final Provider<PayrollModule> payrollModuleProvider;

  private final Provider<AdvertisingRepository> advertisingRepositoryProvider;

  public TypesViewModel_Factory(Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<PayrollModule> payrollModuleProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.payrollModuleProvider = payrollModuleProvider;
    this.advertisingRepositoryProvider = advertisingRepositoryProvider;
  }

  @Override
  public TypesViewModel get() {
    // Providers are read in the order of the TypesViewModel constructor parameters. Changing that
    // constructor's signature requires matching changes here and in newInstance.
    return newInstance(databaseRepositoryProvider.get(), payrollModuleProvider.get(), advertisingRepositoryProvider.get());
  }

  public static TypesViewModel_Factory create(
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<PayrollModule> payrollModuleProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider) {
    return new TypesViewModel_Factory(databaseRepositoryProvider, payrollModuleProvider, advertisingRepositoryProvider);
  }

  /**
   * Static entry point that builds a view model from dependencies that are already resolved,
   * bypassing the providers entirely.
   */
  public static TypesViewModel newInstance(DatabaseRepository databaseRepository,
      PayrollModule payrollModule, AdvertisingRepository advertisingRepository) {
    return new TypesViewModel(databaseRepository, payrollModule, advertisingRepository);
  }
}
