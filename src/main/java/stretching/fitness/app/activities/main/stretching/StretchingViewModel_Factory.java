/*
 * Builds StretchingViewModel objects for Dagger from five stored providers covering locale,
 * payroll, profile, database and advertising dependencies. The constructor and create only save
 * the providers. Each get call takes one value from every provider and hands them to newInstance,
 * which forwards them to the StretchingViewModel constructor in exactly that order. newInstance
 * can also be used directly with already built objects, skipping the providers.
 */
package stretching.fitness.app.activities.main.stretching;

import com.elrono.show.billing.PayrollModule;

import dagger.internal.Factory;

import javax.inject.Provider;

import stretching.fitness.app.AdvertisingRepository;
import stretching.fitness.app.repo.DatabaseRepository;
import stretching.fitness.app.tools.locale.LocaleRepository;
import stretching.fitness.app.tools.profile.ProfileRepository;

public final class StretchingViewModel_Factory implements Factory<StretchingViewModel> {
  private final Provider<LocaleRepository> localeRepositoryProvider;

  /**
   * Typed PayrollModule; its value is the second constructor argument.
   */
  private final Provider<PayrollModule> payrollRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * Supplies the DatabaseRepository that newInstance passes as the fourth constructor argument.
   */
  private final Provider<DatabaseRepository> dabatabaseRepositoryProvider;

  private final Provider<AdvertisingRepository> advertisingRepositoryProvider;

  public StretchingViewModel_Factory(Provider<LocaleRepository> localeRepositoryProvider,
      Provider<PayrollModule> payrollRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<DatabaseRepository> dabatabaseRepositoryProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider) {
    this.localeRepositoryProvider = localeRepositoryProvider;
    this.payrollRepositoryProvider = payrollRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.dabatabaseRepositoryProvider = dabatabaseRepositoryProvider;
    this.advertisingRepositoryProvider = advertisingRepositoryProvider;
  }

  @Override
  public StretchingViewModel get() {
    // Java evaluates these arguments left to right, so the locale value is obtained first and the
    // advertising value last. No view model is cached, so each call constructs a new one.
    return newInstance(localeRepositoryProvider.get(), payrollRepositoryProvider.get(), profileRepositoryProvider.get(), dabatabaseRepositoryProvider.get(), advertisingRepositoryProvider.get());
  }

  public static StretchingViewModel_Factory create(
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<PayrollModule> payrollRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<DatabaseRepository> dabatabaseRepositoryProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider) {
    return new StretchingViewModel_Factory(localeRepositoryProvider, payrollRepositoryProvider, profileRepositoryProvider, dabatabaseRepositoryProvider, advertisingRepositoryProvider);
  }

  public static StretchingViewModel newInstance(LocaleRepository localeRepository,
      PayrollModule payrollRepository, ProfileRepository profileRepository,
      DatabaseRepository dabatabaseRepository, AdvertisingRepository advertisingRepository) {
    return new StretchingViewModel(localeRepository, payrollRepository, profileRepository, dabatabaseRepository, advertisingRepository);
  }
}
