/*
 * Builds AdvicesViewModel instances from providers of a backend repository, a PayrollModule and an
 * advertising repository. The constructor stores the providers. Each get() call resolves one value
 * from every provider and passes them to newInstance, so each call creates a new view model.
 * Whether those dependencies are shared is left to the providers.
 */
package stretching.fitness.app.advices;

import com.elrono.show.billing.PayrollModule;

import dagger.internal.Factory;

import javax.inject.Provider;

import stretching.fitness.app.AdvertisingRepository;
import stretching.fitness.app.repo.BackendRepository;

public final class AdvicesViewModel_Factory implements Factory<AdvicesViewModel> {
  private final Provider<BackendRepository> backendRepositoryProvider;

  private final Provider<PayrollModule> payrollModuleProvider;

  private final Provider<AdvertisingRepository> advertisingRepositoryProvider;

  public AdvicesViewModel_Factory(Provider<BackendRepository> backendRepositoryProvider,
      Provider<PayrollModule> payrollModuleProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider) {
    this.backendRepositoryProvider = backendRepositoryProvider;
    this.payrollModuleProvider = payrollModuleProvider;
    this.advertisingRepositoryProvider = advertisingRepositoryProvider;
  }

  @Override
  public AdvicesViewModel get() {
    // Providers are read in the same order as the AdvicesViewModel constructor parameters. A
    // signature change there must be mirrored here and in newInstance.
    return newInstance(backendRepositoryProvider.get(), payrollModuleProvider.get(), advertisingRepositoryProvider.get());
  }

  public static AdvicesViewModel_Factory create(
      Provider<BackendRepository> backendRepositoryProvider,
      Provider<PayrollModule> payrollModuleProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider) {
    return new AdvicesViewModel_Factory(backendRepositoryProvider, payrollModuleProvider, advertisingRepositoryProvider);
  }

  /**
   * Creates a view model directly from resolved dependencies without touching any provider.
   */
  public static AdvicesViewModel newInstance(BackendRepository backendRepository,
      PayrollModule payrollModule, AdvertisingRepository advertisingRepository) {
    return new AdvicesViewModel(backendRepository, payrollModule, advertisingRepository);
  }
}
