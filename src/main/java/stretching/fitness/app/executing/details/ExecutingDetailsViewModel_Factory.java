/*
 * Builds ExecutingDetailsViewModel instances from five providers: a database repository, Xi, a
 * player factory, a progressive media source factory and a locale repository. The constructor only
 * stores the providers. Each get() pulls one value from every provider and passes them to
 * newInstance, which calls the ViewModel constructor. create() is a static shortcut for the
 * constructor, and newInstance lets a caller that already holds the dependencies skip the
 * providers.
 */
package stretching.fitness.app.executing.details;

import com.elrono.show.repository.s3.Xi;

import dagger.internal.Factory;

import javax.inject.Provider;

import stretching.fitness.app.repo.DatabaseRepository;
import stretching.fitness.app.tools.locale.LocaleRepository;
import stretching.fitness.app.tools.video.PlayerFactory;
import stretching.fitness.app.tools.video.ProgressiveMediaSourceFactory;

public final class ExecutingDetailsViewModel_Factory implements Factory<ExecutingDetailsViewModel> {
  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  private final Provider<Xi> xiProvider;

  private final Provider<PlayerFactory> playerFactoryProvider;

  private final Provider<ProgressiveMediaSourceFactory> mediaSourceFactoryProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  public ExecutingDetailsViewModel_Factory(
      Provider<DatabaseRepository> databaseRepositoryProvider, Provider<Xi> xiProvider,
      Provider<PlayerFactory> playerFactoryProvider,
      Provider<ProgressiveMediaSourceFactory> mediaSourceFactoryProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.xiProvider = xiProvider;
    this.playerFactoryProvider = playerFactoryProvider;
    this.mediaSourceFactoryProvider = mediaSourceFactoryProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override
  public ExecutingDetailsViewModel get() {
    // Values are fetched only when get() runs, so a failing provider throws here rather than when
    // the factory is built, and each call asks all five providers again.
    return newInstance(databaseRepositoryProvider.get(), xiProvider.get(), playerFactoryProvider.get(), mediaSourceFactoryProvider.get(), localeRepositoryProvider.get());
  }

  public static ExecutingDetailsViewModel_Factory create(
      Provider<DatabaseRepository> databaseRepositoryProvider, Provider<Xi> xiProvider,
      Provider<PlayerFactory> playerFactoryProvider,
      Provider<ProgressiveMediaSourceFactory> mediaSourceFactoryProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new ExecutingDetailsViewModel_Factory(databaseRepositoryProvider, xiProvider, playerFactoryProvider, mediaSourceFactoryProvider, localeRepositoryProvider);
  }

  /**
   * Arguments go to the ViewModel constructor in this exact order, with no null checks made here.
   */
  public static ExecutingDetailsViewModel newInstance(DatabaseRepository databaseRepository,
      Xi xi, PlayerFactory playerFactory, ProgressiveMediaSourceFactory mediaSourceFactory,
      LocaleRepository localeRepository) {
    return new ExecutingDetailsViewModel(databaseRepository, xi, playerFactory, mediaSourceFactory, localeRepository);
  }
}
