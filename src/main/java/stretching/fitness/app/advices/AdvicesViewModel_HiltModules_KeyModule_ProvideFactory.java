/*
 * Provides the AdvicesViewModel key string through one shared, stateless factory. The
 * InstanceHolder class builds it lazily on the first create(), and get() simply delegates to
 * provide().
 */
package stretching.fitness.app.advices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdvicesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AdvicesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returned null, which the constant literal never does.
    return Preconditions.checkNotNullFromProvides(AdvicesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AdvicesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdvicesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
