/*
 * Builds AppRatingViewModel instances from a ProfileRepository provider and an EventController
 * provider. The constructor and create only store the providers. get reads one value from each
 * provider and passes them to newInstance, which holds the single constructor call.
 */
package stretching.fitness.app.activities.rating;

import dagger.internal.Factory;

import javax.inject.Provider;

import stretching.fitness.app.repo.event.EventController;
import stretching.fitness.app.tools.profile.ProfileRepository;

public final class AppRatingViewModel_Factory implements Factory<AppRatingViewModel> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<EventController> eventControllerProvider;

  public AppRatingViewModel_Factory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<EventController> eventControllerProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.eventControllerProvider = eventControllerProvider;
  }

  /**
   * Each call reads both providers again, profile first and then event, and returns a new view
   * model.
   */
  @Override
  public AppRatingViewModel get() {
    return newInstance(profileRepositoryProvider.get(), eventControllerProvider.get());
  }

  public static AppRatingViewModel_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<EventController> eventControllerProvider) {
    return new AppRatingViewModel_Factory(profileRepositoryProvider, eventControllerProvider);
  }

  /**
   * Lets callers that already hold both objects build the view model directly.
   */
  public static AppRatingViewModel newInstance(ProfileRepository profileRepository,
      EventController eventController) {
    return new AppRatingViewModel(profileRepository, eventController);
  }
}
