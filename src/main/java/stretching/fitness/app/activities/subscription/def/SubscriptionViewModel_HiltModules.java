/*
 * Registers SubscriptionViewModel with Dagger under its fully qualified class name, as a map entry
 * bound to the view model and as a member of a string set.
 */
package stretching.fitness.app.activities.subscription.def;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SubscriptionViewModel_HiltModules {
  private SubscriptionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match, character for character, the string KeyModule adds to the set.
     */
    @Binds
    @IntoMap
    @StringKey("stretching.fitness.app.activities.subscription.def.SubscriptionViewModel")
    public abstract ViewModel binds(SubscriptionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "stretching.fitness.app.activities.subscription.def.SubscriptionViewModel";
    }
  }
}
