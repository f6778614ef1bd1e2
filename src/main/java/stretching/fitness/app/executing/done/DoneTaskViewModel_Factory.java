/*
 * Builds DoneTaskViewModel instances from providers of a speech manager, a profile repository and
 * a locale repository. The constructor only stores the providers. Each get() fetches one value
 * from each provider, in that order, and hands them to newInstance, which calls the ViewModel
 * constructor. create() wraps the constructor, and newInstance serves callers that already hold
 * the three dependencies.
 */
package stretching.fitness.app.executing.done;

import dagger.internal.Factory;

import javax.inject.Provider;

import stretching.fitness.app.executing.engine.SpeechManager;
import stretching.fitness.app.tools.locale.LocaleRepository;
import stretching.fitness.app.tools.profile.ProfileRepository;

public final class DoneTaskViewModel_Factory implements Factory<DoneTaskViewModel> {
  private final Provider<SpeechManager> speechManagerProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  public DoneTaskViewModel_Factory(Provider<SpeechManager> speechManagerProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    this.speechManagerProvider = speechManagerProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override
  public DoneTaskViewModel get() {
    // Dependencies are resolved only here, so each call to get() asks all three providers again.
    return newInstance(speechManagerProvider.get(), profileRepositoryProvider.get(), localeRepositoryProvider.get());
  }

  public static DoneTaskViewModel_Factory create(Provider<SpeechManager> speechManagerProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new DoneTaskViewModel_Factory(speechManagerProvider, profileRepositoryProvider, localeRepositoryProvider);
  }

  public static DoneTaskViewModel newInstance(SpeechManager speechManager,
      ProfileRepository profileRepository, LocaleRepository localeRepository) {
    return new DoneTaskViewModel(speechManager, profileRepository, localeRepository);
  }
}
