/*
 * Wraps PreloadingModule.providesPreloadingDataSource as a Dagger Factory of PreloadingDataSource.
 * The factory keeps the module instance plus three providers. get() resolves the database, profile
 * and backend repositories in that order and passes them, with the module, to the static
 * providesPreloadingDataSource. That method delegates to the module's method and rejects a null
 * result.
 */
package stretching.fitness.app.customized;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import stretching.fitness.app.customized.preloader.PreloadingDataSource;
import stretching.fitness.app.repo.BackendRepository;
import stretching.fitness.app.repo.DatabaseRepository;
import stretching.fitness.app.tools.profile.ProfileRepository;

public final class PreloadingModule_ProvidesPreloadingDataSourceFactory implements Factory<PreloadingDataSource> {
  /**
   * Held directly, not through a provider, because providesPreloadingDataSource is an instance
   * method called on this module.
   */
  private final PreloadingModule module;

  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<BackendRepository> backendRepositoryProvider;

  /**
   * If the module is null, nothing fails here; get() fails later with a NullPointerException when
   * the instance method is called on it.
   */
  public PreloadingModule_ProvidesPreloadingDataSourceFactory(PreloadingModule module,
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<BackendRepository> backendRepositoryProvider) {
    this.module = module;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.backendRepositoryProvider = backendRepositoryProvider;
  }

  @Override
  public PreloadingDataSource get() {
    return providesPreloadingDataSource(module, databaseRepositoryProvider.get(), profileRepositoryProvider.get(), backendRepositoryProvider.get());
  }

  public static PreloadingModule_ProvidesPreloadingDataSourceFactory create(
      PreloadingModule module, Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<BackendRepository> backendRepositoryProvider) {
    return new PreloadingModule_ProvidesPreloadingDataSourceFactory(module, databaseRepositoryProvider, profileRepositoryProvider, backendRepositoryProvider);
  }

  public static PreloadingDataSource providesPreloadingDataSource(PreloadingModule instance,
      DatabaseRepository databaseRepository, ProfileRepository profileRepository,
      BackendRepository backendRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a successful get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesPreloadingDataSource(databaseRepository, profileRepository, backendRepository));
  }
}
