/*
 * Fills the notificationsService field of a WorkoutNotificationService that already exists. The
 * stored provider is queried inside injectMembers, so every injection gets whatever that provider
 * returns at that moment.
 */
package stretching.fitness.app.service.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

import stretching.fitness.app.service.NotificationsService;

public final class WorkoutNotificationService_MembersInjector implements MembersInjector<WorkoutNotificationService> {
  private final Provider<NotificationsService> notificationsServiceProvider;

  public WorkoutNotificationService_MembersInjector(
      Provider<NotificationsService> notificationsServiceProvider) {
    this.notificationsServiceProvider = notificationsServiceProvider;
  }

  public static MembersInjector<WorkoutNotificationService> create(
      Provider<NotificationsService> notificationsServiceProvider) {
    return new WorkoutNotificationService_MembersInjector(notificationsServiceProvider);
  }

  @Override
  public void injectMembers(WorkoutNotificationService instance) {
    // Resolves the dependency, then hands it to the static setter so that field assignment happens
    // in one place.
    injectNotificationsService(instance, notificationsServiceProvider.get());
  }

  public static void injectNotificationsService(WorkoutNotificationService instance,
      NotificationsService notificationsService) {
    // This is a plain field assignment, so notificationsService must be non-private and visible in
    // this package. Calling this twice overwrites the earlier value.
    instance.notificationsService = notificationsService;
  }
}
