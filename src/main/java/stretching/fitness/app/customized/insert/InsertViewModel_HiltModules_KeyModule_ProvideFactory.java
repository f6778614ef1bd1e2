/*
 * Wraps InsertViewModel_HiltModules.KeyModule.provide as a Factory of String, and both get and
 * provide return the key after a not-null check that throws on null. create always returns the one
 * instance held in InstanceHolder, built on first use.
 */
package stretching.fitness.app.customized.insert;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsertViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InsertViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InsertViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InsertViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InsertViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
