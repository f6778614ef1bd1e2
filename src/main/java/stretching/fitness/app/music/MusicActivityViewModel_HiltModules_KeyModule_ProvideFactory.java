/*
 * Supplies KeyModule's view model key to Dagger as a Factory<String>. create() always returns one
 * shared instance, and each get() goes through provide(), which rejects a null result.
 */
package stretching.fitness.app.music;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MusicActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MusicActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MusicActivityViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised on the first create() call, so the single instance is built
   * once, lazily, with thread safety coming from class initialisation.
   */
  private static final class InstanceHolder {
    private static final MusicActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MusicActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
