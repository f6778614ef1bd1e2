/*
 * Builds MusicRepository instances from providers of Xi, a backend repository and a profile
 * repository. The constructor stores the providers. Each get() reads all three in that order and
 * hands them to newInstance, which calls the repository's constructor. create() is a static
 * shortcut for the constructor.
 */
package stretching.fitness.app.executing.engine;

import com.elrono.show.repository.s3.Xi;

import dagger.internal.Factory;

import javax.inject.Provider;

import stretching.fitness.app.repo.BackendRepository;
import stretching.fitness.app.tools.profile.ProfileRepository;

public final class MusicRepository_Factory implements Factory<MusicRepository> {
  private final Provider<Xi> xiProvider;

  private final Provider<BackendRepository> backendRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public MusicRepository_Factory(Provider<Xi> xiProvider,
      Provider<BackendRepository> backendRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.xiProvider = xiProvider;
    this.backendRepositoryProvider = backendRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public MusicRepository get() {
    // Providers are read only here, so a failing provider throws on get() rather than at
    // construction.
    return newInstance(xiProvider.get(), backendRepositoryProvider.get(), profileRepositoryProvider.get());
  }

  public static MusicRepository_Factory create(Provider<Xi> xiProvider,
      Provider<BackendRepository> backendRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new MusicRepository_Factory(xiProvider, backendRepositoryProvider, profileRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build a repository directly, with no
   * null checks.
   */
  public static MusicRepository newInstance(Xi xi, BackendRepository backendRepository,
      ProfileRepository profileRepository) {
    return new MusicRepository(xi, backendRepository, profileRepository);
  }
}
