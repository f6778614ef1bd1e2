/*
 * Builds AdviceDetailsViewModel instances from three dependency providers. The constructor or
 * create() stores the providers. Each get() call pulls one value from every provider and passes
 * the three values to newInstance, which calls the view model constructor in the fixed order
 * backend, payroll, advertising.
 */
package stretching.fitness.app.advices.details;

import com.elrono.show.billing.PayrollModule;

import dagger.internal.Factory;

import javax.inject.Provider;

import stretching.fitness.app.AdvertisingRepository;
import stretching.fitness.app.repo.BackendRepository;

public final class AdviceDetailsViewModel_Factory implements Factory<AdviceDetailsViewModel> {
  /**
   * Providers are stored instead of resolved values, so each dependency is fetched only when get()
   * runs.
   */
  private final Provider<BackendRepository> backendRepositoryProvider;

  private final Provider<PayrollModule> payrollModuleProvider;

  private final Provider<AdvertisingRepository> advertisingRepositoryProvider;

  public AdviceDetailsViewModel_Factory(Provider<BackendRepository> backendRepositoryProvider,
      Provider<PayrollModule> payrollModuleProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider) {
    this.backendRepositoryProvider = backendRepositoryProvider;
    this.payrollModuleProvider = payrollModuleProvider;
    this.advertisingRepositoryProvider = advertisingRepositoryProvider;
  }

  @Override
  public AdviceDetailsViewModel get() {
    // Calls each provider once per invocation; whether repeated calls share objects depends on
    // what each provider returns.
    return newInstance(backendRepositoryProvider.get(), payrollModuleProvider.get(), advertisingRepositoryProvider.get());
  }

  public static AdviceDetailsViewModel_Factory create(
      Provider<BackendRepository> backendRepositoryProvider,
      Provider<PayrollModule> payrollModuleProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider) {
    return new AdviceDetailsViewModel_Factory(backendRepositoryProvider, payrollModuleProvider, advertisingRepositoryProvider);
  }

  /**
   * Lets callers that already hold all three dependencies build the view model without going
   * through providers.
   */
  public static AdviceDetailsViewModel newInstance(BackendRepository backendRepository,
      PayrollModule payrollModule, AdvertisingRepository advertisingRepository) {
    return new AdviceDetailsViewModel(backendRepository, payrollModule, advertisingRepository);
  }
}
