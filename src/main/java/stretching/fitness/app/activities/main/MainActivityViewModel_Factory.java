/*
 * Builds MainActivityViewModel instances for Dagger from eight providers, one for each constructor
 * argument. The create method stores the providers in a new factory. Each get reads every provider
 * once, in constructor order, and forwards the values to newInstance, which calls the constructor
 * directly. The only state is the eight final provider fields, so each get returns a fresh view
 * model. Whether the repositories, controller and service behind it are shared is decided by the
 * providers' own scoping.
 */
package stretching.fitness.app.activities.main;

import com.elrono.show.billing.PayrollModule;

import dagger.internal.Factory;

import javax.inject.Provider;

import stretching.fitness.app.AdvertisingRepository;
import stretching.fitness.app.repo.BoltsAppLinkRouter;
import stretching.fitness.app.repo.deeplinking.BranchRouterRepository;
import stretching.fitness.app.repo.event.EventController;
import stretching.fitness.app.service.NotificationsService;
import stretching.fitness.app.tools.locale.LocaleRepository;
import stretching.fitness.app.tools.profile.ProfileRepository;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  /**
   * Providers are read on each get rather than in the constructor, so creating the factory
   * resolves none of the eight dependencies.
   */
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  private final Provider<EventController> eventControllerProvider;

  private final Provider<BoltsAppLinkRouter> boltsAppLinkRouterProvider;

  private final Provider<BranchRouterRepository> branchRouterRepositoryProvider;

  /**
   * Dagger binds this provider by its type, PayrollModule, not by the field name.
   */
  private final Provider<PayrollModule> payrollRepositoryProvider;

  private final Provider<AdvertisingRepository> advertisingRepositoryProvider;

  private final Provider<NotificationsService> notificationServiceProvider;

  public MainActivityViewModel_Factory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<EventController> eventControllerProvider,
      Provider<BoltsAppLinkRouter> boltsAppLinkRouterProvider,
      Provider<BranchRouterRepository> branchRouterRepositoryProvider,
      Provider<PayrollModule> payrollRepositoryProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider,
      Provider<NotificationsService> notificationServiceProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
    this.eventControllerProvider = eventControllerProvider;
    this.boltsAppLinkRouterProvider = boltsAppLinkRouterProvider;
    this.branchRouterRepositoryProvider = branchRouterRepositoryProvider;
    this.payrollRepositoryProvider = payrollRepositoryProvider;
    this.advertisingRepositoryProvider = advertisingRepositoryProvider;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // All eight provider calls complete before the constructor runs. If any provider throws, no
    // view model is created, and values already fetched from earlier providers are discarded.
    // Every parameter type is distinct, so a reordered argument would fail to compile.
    return newInstance(profileRepositoryProvider.get(), localeRepositoryProvider.get(), eventControllerProvider.get(), boltsAppLinkRouterProvider.get(), branchRouterRepositoryProvider.get(), payrollRepositoryProvider.get(), advertisingRepositoryProvider.get(), notificationServiceProvider.get());
  }

  public static MainActivityViewModel_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<EventController> eventControllerProvider,
      Provider<BoltsAppLinkRouter> boltsAppLinkRouterProvider,
      Provider<BranchRouterRepository> branchRouterRepositoryProvider,
      Provider<PayrollModule> payrollRepositoryProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider,
      Provider<NotificationsService> notificationServiceProvider) {
    // Passes the eight providers through unchanged. Each call makes a separate factory object.
    return new MainActivityViewModel_Factory(profileRepositoryProvider, localeRepositoryProvider, eventControllerProvider, boltsAppLinkRouterProvider, branchRouterRepositoryProvider, payrollRepositoryProvider, advertisingRepositoryProvider, notificationServiceProvider);
  }

  public static MainActivityViewModel newInstance(ProfileRepository profileRepository,
      LocaleRepository localeRepository, EventController eventController,
      BoltsAppLinkRouter boltsAppLinkRouter, BranchRouterRepository branchRouterRepository,
      PayrollModule payrollRepository, AdvertisingRepository advertisingRepository,
      NotificationsService notificationService) {
    // Lets callers that already hold all eight dependencies construct the view model without going
    // through providers.
    return new MainActivityViewModel(profileRepository, localeRepository, eventController, boltsAppLinkRouter, branchRouterRepository, payrollRepository, advertisingRepository, notificationService);
  }
}
