/*
 * Registers VariantBSubscriptionViewModel with Hilt under its fully qualified class name.
 * KeyModule adds that name to a set of strings, and BindsModule puts the view model into a
 * ViewModel map under the same string. The two strings are identical and must stay equal to the
 * class name for the entries to match.
 */
package stretching.fitness.app.design.subscription.variantb;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VariantBSubscriptionViewModel_HiltModules {
  private VariantBSubscriptionViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "stretching.fitness.app.design.subscription.variantb.VariantBSubscriptionViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("stretching.fitness.app.design.subscription.variantb.VariantBSubscriptionViewModel")
    public abstract ViewModel binds(VariantBSubscriptionViewModel vm);
  }
}
