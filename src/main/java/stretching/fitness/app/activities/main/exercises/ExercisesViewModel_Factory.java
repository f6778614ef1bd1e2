/*
 * Builds ExercisesViewModel objects for Dagger from four Provider fields, one per constructor
 * dependency. The constructor and the static create only store the providers, so nothing is
 * resolved until get is called. Each get call takes one value from every provider and hands them
 * to newInstance. newInstance passes them to the ExercisesViewModel constructor in the order
 * advertising, database, payroll, locale. newInstance can also be called on its own with
 * ready-made objects, bypassing the providers.
 */
package stretching.fitness.app.activities.main.exercises;

import com.elrono.show.billing.PayrollModule;

import dagger.internal.Factory;

import javax.inject.Provider;

import stretching.fitness.app.AdvertisingRepository;
import stretching.fitness.app.repo.DatabaseRepository;
import stretching.fitness.app.tools.locale.LocaleRepository;

public final class ExercisesViewModel_Factory implements Factory<ExercisesViewModel> {
  private final Provider<AdvertisingRepository> advertisingRepositoryProvider;

  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  /**
   * Typed PayrollModule despite the repository-style name; its value becomes the third constructor
   * argument.
   */
  private final Provider<PayrollModule> payrollRepositoryProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  public ExercisesViewModel_Factory(Provider<AdvertisingRepository> advertisingRepositoryProvider,
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<PayrollModule> payrollRepositoryProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    this.advertisingRepositoryProvider = advertisingRepositoryProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.payrollRepositoryProvider = payrollRepositoryProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override
  public ExercisesViewModel get() {
    // No instance is kept here, so repeated get calls build a new view model each time; whether
    // the dependencies inside are shared depends on how each provider was bound.
    return newInstance(advertisingRepositoryProvider.get(), databaseRepositoryProvider.get(), payrollRepositoryProvider.get(), localeRepositoryProvider.get());
  }

  public static ExercisesViewModel_Factory create(
      Provider<AdvertisingRepository> advertisingRepositoryProvider,
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<PayrollModule> payrollRepositoryProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new ExercisesViewModel_Factory(advertisingRepositoryProvider, databaseRepositoryProvider, payrollRepositoryProvider, localeRepositoryProvider);
  }

  public static ExercisesViewModel newInstance(AdvertisingRepository advertisingRepository,
      DatabaseRepository databaseRepository, PayrollModule payrollRepository,
      LocaleRepository localeRepository) {
    return new ExercisesViewModel(advertisingRepository, databaseRepository, payrollRepository, localeRepository);
  }
}
