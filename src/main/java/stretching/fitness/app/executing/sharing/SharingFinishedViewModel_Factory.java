/*
 * Produces SharingFinishedViewModel instances for Dagger from a LocaleRepository provider kept
 * since construction. Each get() requests a repository and passes it to newInstance, which always
 * builds a new view model.
 */
package stretching.fitness.app.executing.sharing;

import dagger.internal.Factory;

import javax.inject.Provider;

import stretching.fitness.app.tools.locale.LocaleRepository;

public final class SharingFinishedViewModel_Factory implements Factory<SharingFinishedViewModel> {
  private final Provider<LocaleRepository> localeRepositoryProvider;

  public SharingFinishedViewModel_Factory(Provider<LocaleRepository> localeRepositoryProvider) {
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override
  public SharingFinishedViewModel get() {
    return newInstance(localeRepositoryProvider.get());
  }

  /**
   * Unlike the dependency-free factories, this one holds a provider, so create allocates a new
   * factory on each call instead of reusing a shared instance.
   */
  public static SharingFinishedViewModel_Factory create(
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new SharingFinishedViewModel_Factory(localeRepositoryProvider);
  }

  public static SharingFinishedViewModel newInstance(LocaleRepository localeRepository) {
    return new SharingFinishedViewModel(localeRepository);
  }
}
