/*
 * Builds ExecutorMusicManager instances from a player factory provider and a progressive media
 * source factory provider. The constructor stores both providers. Each get() reads them in that
 * order and passes the results to newInstance, which calls the manager's constructor. create() is
 * a static wrapper around the constructor.
 */
package stretching.fitness.app.executing.engine;

import dagger.internal.Factory;

import javax.inject.Provider;

import stretching.fitness.app.tools.video.PlayerFactory;
import stretching.fitness.app.tools.video.ProgressiveMediaSourceFactory;

public final class ExecutorMusicManager_Factory implements Factory<ExecutorMusicManager> {
  private final Provider<PlayerFactory> playerFactoryProvider;

  private final Provider<ProgressiveMediaSourceFactory> progressiveMediaSourceFactoryProvider;

  public ExecutorMusicManager_Factory(Provider<PlayerFactory> playerFactoryProvider,
      Provider<ProgressiveMediaSourceFactory> progressiveMediaSourceFactoryProvider) {
    this.playerFactoryProvider = playerFactoryProvider;
    this.progressiveMediaSourceFactoryProvider = progressiveMediaSourceFactoryProvider;
  }

  @Override
  public ExecutorMusicManager get() {
    // Both providers are queried anew on every call, so any failure in them surfaces here.
    return newInstance(playerFactoryProvider.get(), progressiveMediaSourceFactoryProvider.get());
  }

  public static ExecutorMusicManager_Factory create(
      Provider<PlayerFactory> playerFactoryProvider,
      Provider<ProgressiveMediaSourceFactory> progressiveMediaSourceFactoryProvider) {
    return new ExecutorMusicManager_Factory(playerFactoryProvider, progressiveMediaSourceFactoryProvider);
  }

  public static ExecutorMusicManager newInstance(PlayerFactory playerFactory,
      ProgressiveMediaSourceFactory progressiveMediaSourceFactory) {
    return new ExecutorMusicManager(playerFactory, progressiveMediaSourceFactory);
  }
}
