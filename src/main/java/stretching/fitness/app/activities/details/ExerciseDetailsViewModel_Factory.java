/*
 * Builds ExerciseDetailsViewModel instances for Dagger from nine providers, one for each
 * constructor argument. The create method wraps the providers in a new factory. Each call to get
 * pulls one value from every provider in constructor order and hands them to newInstance, which
 * calls the view model constructor directly. The factory keeps no state besides the nine final
 * provider fields, so every get returns a new view model. Whether the dependencies behind it are
 * shared is decided by each provider's own scoping, not here.
 */
package stretching.fitness.app.activities.details;

import android.content.Context;

import com.elrono.show.billing.PayrollModule;
import com.elrono.show.repository.s3.Xi;

import dagger.internal.Factory;

import javax.inject.Provider;

import stretching.fitness.app.AdvertisingRepository;
import stretching.fitness.app.repo.DatabaseRepository;
import stretching.fitness.app.repo.branch.BranchRepository;
import stretching.fitness.app.tools.locale.LocaleRepository;
import stretching.fitness.app.tools.video.PlayerFactory;
import stretching.fitness.app.tools.video.ProgressiveMediaSourceFactory;

public final class ExerciseDetailsViewModel_Factory implements Factory<ExerciseDetailsViewModel> {
  /**
   * Providers are stored, not read, in the constructor. No dependency is resolved until get runs,
   * so building the factory itself creates nothing downstream.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AdvertisingRepository> advertisingRepositoryProvider;

  private final Provider<PayrollModule> payrollModuleProvider;

  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  private final Provider<BranchRepository> branchRepositoryProvider;

  private final Provider<PlayerFactory> playerFactoryProvider;

  private final Provider<ProgressiveMediaSourceFactory> mediaSourceFactoryProvider;

  private final Provider<Xi> xiProvider;

  public ExerciseDetailsViewModel_Factory(Provider<Context> contextProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider,
      Provider<PayrollModule> payrollModuleProvider,
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<BranchRepository> branchRepositoryProvider,
      Provider<PlayerFactory> playerFactoryProvider,
      Provider<ProgressiveMediaSourceFactory> mediaSourceFactoryProvider,
      Provider<Xi> xiProvider) {
    this.contextProvider = contextProvider;
    this.advertisingRepositoryProvider = advertisingRepositoryProvider;
    this.payrollModuleProvider = payrollModuleProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
    this.branchRepositoryProvider = branchRepositoryProvider;
    this.playerFactoryProvider = playerFactoryProvider;
    this.mediaSourceFactoryProvider = mediaSourceFactoryProvider;
    this.xiProvider = xiProvider;
  }

  @Override
  public ExerciseDetailsViewModel get() {
    // All nine provider calls finish before the constructor runs. If any provider throws, no view
    // model is built, and values already fetched from earlier providers in the list are discarded.
    // Every parameter type is distinct, so a reordered argument would fail to compile rather than
    // silently swap two dependencies.
    return newInstance(contextProvider.get(), advertisingRepositoryProvider.get(), payrollModuleProvider.get(), databaseRepositoryProvider.get(), localeRepositoryProvider.get(), branchRepositoryProvider.get(), playerFactoryProvider.get(), mediaSourceFactoryProvider.get(), xiProvider.get());
  }

  public static ExerciseDetailsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider,
      Provider<PayrollModule> payrollModuleProvider,
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<BranchRepository> branchRepositoryProvider,
      Provider<PlayerFactory> playerFactoryProvider,
      Provider<ProgressiveMediaSourceFactory> mediaSourceFactoryProvider,
      Provider<Xi> xiProvider) {
    // Passes the nine providers through unchanged. Each call makes a separate factory object.
    return new ExerciseDetailsViewModel_Factory(contextProvider, advertisingRepositoryProvider, payrollModuleProvider, databaseRepositoryProvider, localeRepositoryProvider, branchRepositoryProvider, playerFactoryProvider, mediaSourceFactoryProvider, xiProvider);
  }

  public static ExerciseDetailsViewModel newInstance(Context context,
      AdvertisingRepository advertisingRepository, PayrollModule payrollModule,
      DatabaseRepository databaseRepository, LocaleRepository localeRepository,
      BranchRepository branchRepository, PlayerFactory playerFactory,
      ProgressiveMediaSourceFactory mediaSourceFactory, Xi xi) {
    // Kept apart from get so that callers already holding all nine dependencies can construct the
    // view model without going through providers.
    return new ExerciseDetailsViewModel(context, advertisingRepository, payrollModule, databaseRepository, localeRepository, branchRepository, playerFactory, mediaSourceFactory, xi);
  }
}
