/*
 * Declares the hook that injects dependencies into a TypesActivity instance.
 */
package stretching.fitness.app.activities.type;

public interface TypesActivity_GeneratedInjector {
  void injectTypesActivity(TypesActivity typesActivity);
}
