/*
 * Fills four fields on a StretchingApplication instance, one from each provider it holds.
 * injectMembers calls get on each provider once per call, in the order payroll module, advertising
 * repository, testing manager, death watcher, and assigns each result through a static helper.
 * Whether a repeat call reuses an object depends on how each provider is scoped. The helpers
 * assign the fields directly, so those fields must stay visible to this package.
 */
package stretching.fitness.app;

import com.elrono.show.billing.PayrollModule;
import com.elrono.show.tdw.DeathWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

import stretching.fitness.app.tools.testing.TestingManager;

public final class StretchingApplication_MembersInjector implements MembersInjector<StretchingApplication> {
  private final Provider<PayrollModule> payrollModuleProvider;

  private final Provider<AdvertisingRepository> advertisingRepositoryProvider;

  private final Provider<TestingManager> testingManagerProvider;

  private final Provider<DeathWatcher> deathWatcherProvider;

  public StretchingApplication_MembersInjector(Provider<PayrollModule> payrollModuleProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider,
      Provider<TestingManager> testingManagerProvider, Provider<DeathWatcher> deathWatcherProvider) {
    this.payrollModuleProvider = payrollModuleProvider;
    this.advertisingRepositoryProvider = advertisingRepositoryProvider;
    this.testingManagerProvider = testingManagerProvider;
    this.deathWatcherProvider = deathWatcherProvider;
  }

  public static MembersInjector<StretchingApplication> create(
      Provider<PayrollModule> payrollModuleProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider,
      Provider<TestingManager> testingManagerProvider, Provider<DeathWatcher> deathWatcherProvider) {
    // Static factory equivalent to the constructor.
    return new StretchingApplication_MembersInjector(payrollModuleProvider, advertisingRepositoryProvider, testingManagerProvider, deathWatcherProvider);
  }

  @Override
  public void injectMembers(StretchingApplication instance) {
    injectPayrollModule(instance, payrollModuleProvider.get());
    injectAdvertisingRepository(instance, advertisingRepositoryProvider.get());
    injectTestingManager(instance, testingManagerProvider.get());
    injectDeathWatcher(instance, deathWatcherProvider.get());
  }

  public static void injectPayrollModule(StretchingApplication instance,
      PayrollModule payrollModule) {
    // Plain field write with no check, so a null from the provider is stored as is.
    instance.payrollModule = payrollModule;
  }

  public static void injectAdvertisingRepository(StretchingApplication instance,
      AdvertisingRepository advertisingRepository) {
    instance.advertisingRepository = advertisingRepository;
  }

  public static void injectTestingManager(StretchingApplication instance,
      TestingManager testingManager) {
    instance.testingManager = testingManager;
  }

  public static void injectDeathWatcher(StretchingApplication instance, DeathWatcher deathWatcher) {
    instance.deathWatcher = deathWatcher;
  }
}
