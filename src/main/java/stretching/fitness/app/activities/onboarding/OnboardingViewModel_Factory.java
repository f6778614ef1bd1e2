/*
 * Builds OnboardingViewModel instances from five providers, one for each constructor argument. The
 * constructor and create only store the providers, and nothing is resolved until get is called.
 * get pulls one value from each provider and hands them to newInstance. newInstance holds the
 * single constructor call, so code that already has the five objects can build the view model
 * without any providers.
 */
package stretching.fitness.app.activities.onboarding;

import com.elrono.show.billing.PayrollModule;

import dagger.internal.Factory;

import javax.inject.Provider;

import stretching.fitness.app.repo.event.EventController;
import stretching.fitness.app.tools.locale.LocaleRepository;
import stretching.fitness.app.tools.profile.ProfileRepository;
import stretching.fitness.app.tools.testing.TestingManager;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  /**
   * The providers are kept rather than their values, so each get call asks every provider again.
   * Whether that yields a shared or a fresh object depends on the provider.
   */
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<EventController> eventControllerProvider;

  private final Provider<PayrollModule> payrollRepositoryProvider;

  private final Provider<TestingManager> testingManagerProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  public OnboardingViewModel_Factory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<EventController> eventControllerProvider,
      Provider<PayrollModule> payrollRepositoryProvider,
      Provider<TestingManager> testingManagerProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.eventControllerProvider = eventControllerProvider;
    this.payrollRepositoryProvider = payrollRepositoryProvider;
    this.testingManagerProvider = testingManagerProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  /**
   * Providers are read in constructor-argument order: profile, event, payroll, testing, then
   * locale. If one provider throws, the providers after it are not read, and no view model is
   * built.
   */
  @Override
  public OnboardingViewModel get() {
    return newInstance(profileRepositoryProvider.get(), eventControllerProvider.get(), payrollRepositoryProvider.get(), testingManagerProvider.get(), localeRepositoryProvider.get());
  }

  public static OnboardingViewModel_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<EventController> eventControllerProvider,
      Provider<PayrollModule> payrollRepositoryProvider,
      Provider<TestingManager> testingManagerProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new OnboardingViewModel_Factory(profileRepositoryProvider, eventControllerProvider, payrollRepositoryProvider, testingManagerProvider, localeRepositoryProvider);
  }

  public static OnboardingViewModel newInstance(ProfileRepository profileRepository,
      EventController eventController, PayrollModule payrollRepository,
      TestingManager testingManager, LocaleRepository localeRepository) {
    return new OnboardingViewModel(profileRepository, eventController, payrollRepository, testingManager, localeRepository);
  }
}
