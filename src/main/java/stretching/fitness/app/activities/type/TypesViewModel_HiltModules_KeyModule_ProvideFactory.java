/*
 * Supplies the TypesViewModel key string through a shared, stateless factory. create() returns one
 * instance, built lazily by InstanceHolder, and get() delegates to provide().
 */
package stretching.fitness.app.activities.type;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TypesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TypesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module ever returns null. The constant literal is
    // passed through unchanged.
    return Preconditions.checkNotNullFromProvides(TypesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TypesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TypesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
