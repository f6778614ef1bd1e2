/*
 * Supplies BackendInterface from StretchingModule.providesBackendInterface. That method takes no
 * arguments, so the factory needs no Provider fields.
 */
package stretching.fitness.app.dependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import stretching.fitness.app.backend.BackendInterface;

public final class StretchingModule_ProvidesBackendInterfaceFactory implements Factory<BackendInterface> {
  private final StretchingModule module;

  public StretchingModule_ProvidesBackendInterfaceFactory(StretchingModule module) {
    this.module = module;
  }

  @Override
  public BackendInterface get() {
    return providesBackendInterface(module);
  }

  public static StretchingModule_ProvidesBackendInterfaceFactory create(StretchingModule module) {
    return new StretchingModule_ProvidesBackendInterfaceFactory(module);
  }

  public static BackendInterface providesBackendInterface(StretchingModule instance) {
    // Throws NullPointerException if the module returns null; otherwise each call hands back the
    // module's result directly.
    return Preconditions.checkNotNullFromProvides(instance.providesBackendInterface());
  }
}
