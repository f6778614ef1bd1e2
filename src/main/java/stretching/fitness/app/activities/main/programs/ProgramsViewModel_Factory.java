/*
 * Builds ProgramsViewModel objects for Dagger from three stored providers. The constructor and
 * create only save the providers. Each get call then takes one value from each provider, in the
 * order database, advertising, payroll, and passes them through newInstance to the
 * ProgramsViewModel constructor. Database comes first here, unlike the exercises factory, so keep
 * field, parameter and call order aligned when editing.
 */
package stretching.fitness.app.activities.main.programs;

import com.elrono.show.billing.PayrollModule;

import dagger.internal.Factory;

import javax.inject.Provider;

import stretching.fitness.app.AdvertisingRepository;
import stretching.fitness.app.repo.DatabaseRepository;

public final class ProgramsViewModel_Factory implements Factory<ProgramsViewModel> {
  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  private final Provider<AdvertisingRepository> advertisingRepositoryProvider;

  private final Provider<PayrollModule> payrollModuleProvider;

  public ProgramsViewModel_Factory(Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider,
      Provider<PayrollModule> payrollModuleProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.advertisingRepositoryProvider = advertisingRepositoryProvider;
    this.payrollModuleProvider = payrollModuleProvider;
  }

  @Override
  public ProgramsViewModel get() {
    // Nothing is cached, so every get call returns a newly constructed view model built from
    // whatever the providers return at that moment.
    return newInstance(databaseRepositoryProvider.get(), advertisingRepositoryProvider.get(), payrollModuleProvider.get());
  }

  public static ProgramsViewModel_Factory create(
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider,
      Provider<PayrollModule> payrollModuleProvider) {
    return new ProgramsViewModel_Factory(databaseRepositoryProvider, advertisingRepositoryProvider, payrollModuleProvider);
  }

  public static ProgramsViewModel newInstance(DatabaseRepository databaseRepository,
      AdvertisingRepository advertisingRepository, PayrollModule payrollModule) {
    return new ProgramsViewModel(databaseRepository, advertisingRepository, payrollModule);
  }
}
