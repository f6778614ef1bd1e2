/*
 * Wraps KeyModule.provide as a Dagger Factory of String. Both get and the static provide return
 * the programs view model's class-name key, after checkNotNullFromProvides confirms it is
 * non-null. create returns one shared instance, built lazily by the InstanceHolder idiom.
 */
package stretching.fitness.app.activities.main.programs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProgramsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProgramsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProgramsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProgramsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProgramsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
