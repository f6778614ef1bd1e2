/*
 * Creates PreloadingBatchRepository objects from three providers, for a PreloadingSessionToken, an
 * Xi and a list of XiEntity elements. get asks each provider once per call and passes the results,
 * in that order, to newInstance, which calls the constructor directly. Each call therefore gives a
 * new repository tied to whatever token and list the providers return at that moment.
 */
package stretching.fitness.app.customized.preloader;

import com.elrono.show.repository.s3.Xi;
import com.elrono.show.repository.s3.XiEntity;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class PreloadingBatchRepository_Factory implements Factory<PreloadingBatchRepository> {
  private final Provider<PreloadingSessionToken> tokenProvider;

  private final Provider<Xi> videoRepositoryProvider;

  /**
   * The wildcard lets the provider supply a list of any XiEntity subtype. Code holding it as
   * List<? extends XiEntity> can read elements but cannot add them.
   */
  private final Provider<List<? extends XiEntity>> entitiesProvider;

  public PreloadingBatchRepository_Factory(Provider<PreloadingSessionToken> tokenProvider,
      Provider<Xi> videoRepositoryProvider,
      Provider<List<? extends XiEntity>> entitiesProvider) {
    this.tokenProvider = tokenProvider;
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.entitiesProvider = entitiesProvider;
  }

  @Override
  public PreloadingBatchRepository get() {
    return newInstance(tokenProvider.get(), videoRepositoryProvider.get(), entitiesProvider.get());
  }

  public static PreloadingBatchRepository_Factory create(
      Provider<PreloadingSessionToken> tokenProvider, Provider<Xi> videoRepositoryProvider,
      Provider<List<? extends XiEntity>> entitiesProvider) {
    return new PreloadingBatchRepository_Factory(tokenProvider, videoRepositoryProvider, entitiesProvider);
  }

  public static PreloadingBatchRepository newInstance(PreloadingSessionToken token,
      Xi videoRepository, List<? extends XiEntity> entities) {
    return new PreloadingBatchRepository(token, videoRepository, entities);
  }
}
