/*
 * Builds ExecutorVideoManager instances from three providers: Xi, a video player factory and a
 * progressive media source factory. The constructor only keeps the providers. Each get() reads all
 * three in that order and passes the values to newInstance, which calls the manager's constructor.
 * create() wraps the constructor, and newInstance serves callers that already hold the
 * dependencies.
 */
package stretching.fitness.app.executing.engine;

import com.elrono.show.repository.s3.Xi;

import dagger.internal.Factory;

import javax.inject.Provider;

import stretching.fitness.app.tools.video.PlayerFactory;
import stretching.fitness.app.tools.video.ProgressiveMediaSourceFactory;

public final class ExecutorVideoManager_Factory implements Factory<ExecutorVideoManager> {
  private final Provider<Xi> xiProvider;

  private final Provider<PlayerFactory> videoPlayerFactoryProvider;

  private final Provider<ProgressiveMediaSourceFactory> progressiveMediaSourceFactoryProvider;

  public ExecutorVideoManager_Factory(Provider<Xi> xiProvider,
      Provider<PlayerFactory> videoPlayerFactoryProvider,
      Provider<ProgressiveMediaSourceFactory> progressiveMediaSourceFactoryProvider) {
    this.xiProvider = xiProvider;
    this.videoPlayerFactoryProvider = videoPlayerFactoryProvider;
    this.progressiveMediaSourceFactoryProvider = progressiveMediaSourceFactoryProvider;
  }

  @Override
  public ExecutorVideoManager get() {
    // Values are pulled at call time, so each get() asks all three providers again.
    return newInstance(xiProvider.get(), videoPlayerFactoryProvider.get(), progressiveMediaSourceFactoryProvider.get());
  }

  public static ExecutorVideoManager_Factory create(Provider<Xi> xiProvider,
      Provider<PlayerFactory> videoPlayerFactoryProvider,
      Provider<ProgressiveMediaSourceFactory> progressiveMediaSourceFactoryProvider) {
    return new ExecutorVideoManager_Factory(xiProvider, videoPlayerFactoryProvider, progressiveMediaSourceFactoryProvider);
  }

  /**
   * Arguments reach the manager's constructor in this order, without null checks here.
   */
  public static ExecutorVideoManager newInstance(Xi xi, PlayerFactory videoPlayerFactory,
      ProgressiveMediaSourceFactory progressiveMediaSourceFactory) {
    return new ExecutorVideoManager(xi, videoPlayerFactory, progressiveMediaSourceFactory);
  }
}
