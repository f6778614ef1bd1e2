/*
 * Builds SubscriptionViewModel instances from four providers, one for each constructor argument.
 * The constructor and create only store the providers. get reads one value from each provider and
 * passes them to newInstance. newInstance holds the single constructor call and can be used
 * directly when the four objects are already at hand.
 */
package stretching.fitness.app.activities.subscription.def;

import com.elrono.show.billing.PayrollModule;

import dagger.internal.Factory;

import javax.inject.Provider;

import stretching.fitness.app.AdvertisingRepository;
import stretching.fitness.app.tools.locale.LocaleRepository;
import stretching.fitness.app.tools.profile.ProfileRepository;

public final class SubscriptionViewModel_Factory implements Factory<SubscriptionViewModel> {
  /**
   * The providers are stored rather than their values, so every get call asks each provider again.
   */
  private final Provider<AdvertisingRepository> advertisingRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<PayrollModule> payrollRepositoryProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  public SubscriptionViewModel_Factory(
      Provider<AdvertisingRepository> advertisingRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<PayrollModule> payrollRepositoryProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    this.advertisingRepositoryProvider = advertisingRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.payrollRepositoryProvider = payrollRepositoryProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  /**
   * Providers are read in argument order: advertising, profile, payroll, then locale. If one
   * provider throws, the later ones are not read.
   */
  @Override
  public SubscriptionViewModel get() {
    return newInstance(advertisingRepositoryProvider.get(), profileRepositoryProvider.get(), payrollRepositoryProvider.get(), localeRepositoryProvider.get());
  }

  public static SubscriptionViewModel_Factory create(
      Provider<AdvertisingRepository> advertisingRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<PayrollModule> payrollRepositoryProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new SubscriptionViewModel_Factory(advertisingRepositoryProvider, profileRepositoryProvider, payrollRepositoryProvider, localeRepositoryProvider);
  }

  /**
   * Passes the arguments to the constructor unchanged and in the same order.
   */
  public static SubscriptionViewModel newInstance(AdvertisingRepository advertisingRepository,
      ProfileRepository profileRepository, PayrollModule payrollRepository,
      LocaleRepository localeRepository) {
    return new SubscriptionViewModel(advertisingRepository, profileRepository, payrollRepository, localeRepository);
  }
}
