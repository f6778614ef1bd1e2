/*
 * Lets a dependency graph fill in a LanguageActivity's injected members.
 */
package stretching.fitness.app.activities.language;

public interface LanguageActivity_GeneratedInjector {
  void injectLanguageActivity(LanguageActivity languageActivity);
}
