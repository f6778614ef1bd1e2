/*
 * Builds MusicActivityViewModel instances for Dagger from seven Providers, one for each
 * constructor dependency. create() stores the providers once, and each get() pulls a value from
 * every provider and hands them to newInstance(). newInstance() is the single place that calls the
 * view model constructor, so the factory path and any direct caller use the same argument order.
 * Whether a dependency is shared between view models or built fresh is decided by each provider's
 * own scoping, not by this class.
 */
package stretching.fitness.app.music;

import com.elrono.show.billing.PayrollModule;
import com.elrono.show.repository.s3.Xi;

import dagger.internal.Factory;

import javax.inject.Provider;

import stretching.fitness.app.AdvertisingRepository;
import stretching.fitness.app.repo.BackendRepository;
import stretching.fitness.app.tools.profile.ProfileRepository;
import stretching.fitness.app.tools.testing.TestingManager;

public final class MusicActivityViewModel_Factory implements Factory<MusicActivityViewModel> {
  /**
   * Each provider field is final and set only in the constructor; the seven fields line up with
   * the seven view model constructor parameters.
   */
  private final Provider<BackendRepository> backendRepositoryProvider;

  private final Provider<Xi> xiProvider;

  private final Provider<MusicPlayerManager> musicPlayerManagerProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<AdvertisingRepository> advertisingRepositoryProvider;

  private final Provider<PayrollModule> payrollModuleProvider;

  private final Provider<TestingManager> testingManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public MusicActivityViewModel_Factory(
      Provider<BackendRepository> backendRepositoryProvider, Provider<Xi> xiProvider,
      Provider<MusicPlayerManager> musicPlayerManagerProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider,
      Provider<PayrollModule> payrollModuleProvider,
      Provider<TestingManager> testingManagerProvider) {
    this.backendRepositoryProvider = backendRepositoryProvider;
    this.xiProvider = xiProvider;
    this.musicPlayerManagerProvider = musicPlayerManagerProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.advertisingRepositoryProvider = advertisingRepositoryProvider;
    this.payrollModuleProvider = payrollModuleProvider;
    this.testingManagerProvider = testingManagerProvider;
  }

  @Override
  public MusicActivityViewModel get() {
    // Every call queries all seven providers in constructor order and constructs a new view model,
    // so two get() calls never return the same instance.
    return newInstance(backendRepositoryProvider.get(), xiProvider.get(), musicPlayerManagerProvider.get(), profileRepositoryProvider.get(), advertisingRepositoryProvider.get(), payrollModuleProvider.get(), testingManagerProvider.get());
  }

  public static MusicActivityViewModel_Factory create(
      Provider<BackendRepository> backendRepositoryProvider, Provider<Xi> xiProvider,
      Provider<MusicPlayerManager> musicPlayerManagerProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider,
      Provider<PayrollModule> payrollModuleProvider,
      Provider<TestingManager> testingManagerProvider) {
    // Static entry point; it only wraps the providers and performs no null checks, so a null
    // provider surfaces only when get() dereferences it.
    return new MusicActivityViewModel_Factory(backendRepositoryProvider, xiProvider, musicPlayerManagerProvider, profileRepositoryProvider, advertisingRepositoryProvider, payrollModuleProvider, testingManagerProvider);
  }

  public static MusicActivityViewModel newInstance(BackendRepository backendRepository, Xi xi,
      MusicPlayerManager musicPlayerManager, ProfileRepository profileRepository,
      AdvertisingRepository advertisingRepository, PayrollModule payrollModule,
      TestingManager testingManager) {
    // Arguments pass straight through, so their order must match the MusicActivityViewModel
    // constructor exactly.
    return new MusicActivityViewModel(backendRepository, xi, musicPlayerManager, profileRepository, advertisingRepository, payrollModule, testingManager);
  }
}
