/*
 * Registers DesignSubscriptionViewModel with the view-model multibindings. KeyModule contributes
 * the class's fully qualified name to a string set, and BindsModule maps that same name to the
 * injected view model in a ViewModel map.
 */
package stretching.fitness.app.design.subscription;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DesignSubscriptionViewModel_HiltModules {
  private DesignSubscriptionViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must match the StringKey on binds below; otherwise the key set and the map would
      // disagree about this view model.
      return "stretching.fitness.app.design.subscription.DesignSubscriptionViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("stretching.fitness.app.design.subscription.DesignSubscriptionViewModel")
    public abstract ViewModel binds(DesignSubscriptionViewModel vm);
  }
}
