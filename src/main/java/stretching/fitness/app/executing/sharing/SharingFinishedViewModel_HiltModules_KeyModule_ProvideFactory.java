/*
 * Wraps the SharingFinishedViewModel KeyModule string as a Dagger Factory<String>. create hands
 * out a single shared instance, and get delegates to provide.
 */
package stretching.fitness.app.executing.sharing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharingFinishedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SharingFinishedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SharingFinishedViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE, so the shared factory
   * is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final SharingFinishedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SharingFinishedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
