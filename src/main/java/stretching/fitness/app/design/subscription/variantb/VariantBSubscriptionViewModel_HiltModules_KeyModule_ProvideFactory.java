/*
 * Supplies the VariantBSubscriptionViewModel key string from KeyModule through one shared,
 * stateless factory object.
 */
package stretching.fitness.app.design.subscription.variantb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VariantBSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VariantBSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null; here provide returns a constant.
    return Preconditions.checkNotNullFromProvides(VariantBSubscriptionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised on the first create call, which builds the single shared
   * INSTANCE.
   */
  private static final class InstanceHolder {
    private static final VariantBSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VariantBSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
