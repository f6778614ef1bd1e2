/*
 * Builds PreviewDetailsViewModel instances from five providers, for a DatabaseRepository, a
 * PlayerFactory, a ProgressiveMediaSourceFactory, a BuiltInRepository and an Xi. get pulls one
 * value from each provider on every call and hands them to newInstance, which calls the view model
 * constructor directly. Each get therefore yields a new view model, while its dependencies are
 * fresh or shared depending only on what the providers return. create wraps a set of providers
 * into the factory, and newInstance serves callers that already hold the dependencies.
 */
package stretching.fitness.app.customized.details;

import com.elrono.show.repository.s3.Xi;

import dagger.internal.Factory;

import javax.inject.Provider;

import stretching.fitness.app.customized.BuiltInRepository;
import stretching.fitness.app.repo.DatabaseRepository;
import stretching.fitness.app.tools.video.PlayerFactory;
import stretching.fitness.app.tools.video.ProgressiveMediaSourceFactory;

public final class PreviewDetailsViewModel_Factory implements Factory<PreviewDetailsViewModel> {
  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  private final Provider<PlayerFactory> playerFactoryProvider;

  private final Provider<ProgressiveMediaSourceFactory> mediaSourceFactoryProvider;

  private final Provider<BuiltInRepository> builtInRepositoryProvider;

  private final Provider<Xi> xiProvider;

  public PreviewDetailsViewModel_Factory(
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<PlayerFactory> playerFactoryProvider,
      Provider<ProgressiveMediaSourceFactory> mediaSourceFactoryProvider,
      Provider<BuiltInRepository> builtInRepositoryProvider, Provider<Xi> xiProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.playerFactoryProvider = playerFactoryProvider;
    this.mediaSourceFactoryProvider = mediaSourceFactoryProvider;
    this.builtInRepositoryProvider = builtInRepositoryProvider;
    this.xiProvider = xiProvider;
  }

  @Override
  public PreviewDetailsViewModel get() {
    // Every provider is asked again on each call, so nothing is cached by the factory itself.
    return newInstance(databaseRepositoryProvider.get(), playerFactoryProvider.get(), mediaSourceFactoryProvider.get(), builtInRepositoryProvider.get(), xiProvider.get());
  }

  public static PreviewDetailsViewModel_Factory create(
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<PlayerFactory> playerFactoryProvider,
      Provider<ProgressiveMediaSourceFactory> mediaSourceFactoryProvider,
      Provider<BuiltInRepository> builtInRepositoryProvider, Provider<Xi> xiProvider) {
    return new PreviewDetailsViewModel_Factory(databaseRepositoryProvider, playerFactoryProvider, mediaSourceFactoryProvider, builtInRepositoryProvider, xiProvider);
  }

  /**
   * The Xi value is passed through unchanged as the constructor's fifth argument, named
   * videoRepository here.
   */
  public static PreviewDetailsViewModel newInstance(DatabaseRepository databaseRepository,
      PlayerFactory playerFactory, ProgressiveMediaSourceFactory mediaSourceFactory,
      BuiltInRepository builtInRepository, Xi videoRepository) {
    return new PreviewDetailsViewModel(databaseRepository, playerFactory, mediaSourceFactory, builtInRepository, videoRepository);
  }
}
