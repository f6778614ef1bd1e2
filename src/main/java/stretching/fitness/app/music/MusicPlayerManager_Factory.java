/*
 * Builds MusicPlayerManager instances for Dagger from a player factory and a progressive media
 * source factory, each supplied through a Provider. create() wraps the two providers, and get()
 * resolves both and passes them to newInstance(), the only method here that calls the
 * MusicPlayerManager constructor.
 */
package stretching.fitness.app.music;

import dagger.internal.Factory;

import javax.inject.Provider;

import stretching.fitness.app.tools.video.PlayerFactory;
import stretching.fitness.app.tools.video.ProgressiveMediaSourceFactory;

public final class MusicPlayerManager_Factory implements Factory<MusicPlayerManager> {
  private final Provider<PlayerFactory> playerFactoryProvider;

  private final Provider<ProgressiveMediaSourceFactory> progressiveMediaSourceFactoryProvider;

  public MusicPlayerManager_Factory(Provider<PlayerFactory> playerFactoryProvider,
      Provider<ProgressiveMediaSourceFactory> progressiveMediaSourceFactoryProvider) {
    this.playerFactoryProvider = playerFactoryProvider;
    this.progressiveMediaSourceFactoryProvider = progressiveMediaSourceFactoryProvider;
  }

  @Override
  public MusicPlayerManager get() {
    // Both providers are queried on every call and a new MusicPlayerManager is constructed each
    // time; whether its two factories are shared depends on the providers.
    return newInstance(playerFactoryProvider.get(), progressiveMediaSourceFactoryProvider.get());
  }

  public static MusicPlayerManager_Factory create(
      Provider<PlayerFactory> playerFactoryProvider,
      Provider<ProgressiveMediaSourceFactory> progressiveMediaSourceFactoryProvider) {
    return new MusicPlayerManager_Factory(playerFactoryProvider, progressiveMediaSourceFactoryProvider);
  }

  public static MusicPlayerManager newInstance(PlayerFactory playerFactory,
      ProgressiveMediaSourceFactory progressiveMediaSourceFactory) {
    // Argument order must match the MusicPlayerManager constructor.
    return new MusicPlayerManager(playerFactory, progressiveMediaSourceFactory);
  }
}
