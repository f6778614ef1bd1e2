/*
 * Declares the single hook that fills an AppRatingActivity's injected members.
 */
package stretching.fitness.app.activities.rating;

public interface AppRatingActivity_GeneratedInjector {
  void injectAppRatingActivity(AppRatingActivity appRatingActivity);
}
