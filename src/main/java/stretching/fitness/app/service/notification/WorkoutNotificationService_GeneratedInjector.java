/*
 * Declares the method a component calls to inject a WorkoutNotificationService.
 */
package stretching.fitness.app.service.notification;

public interface WorkoutNotificationService_GeneratedInjector {
  void injectWorkoutNotificationService(WorkoutNotificationService workoutNotificationService);
}
