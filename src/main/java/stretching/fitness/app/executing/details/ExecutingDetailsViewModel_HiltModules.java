/*
 * Registers ExecutingDetailsViewModel with Hilt's ViewModel lookup. BindsModule puts the instance
 * into a ViewModel map under its class-name key, and KeyModule adds the same name to a string set.
 * The two strings must stay identical for the map entry and the set entry to pair up.
 */
package stretching.fitness.app.executing.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExecutingDetailsViewModel_HiltModules {
  private ExecutingDetailsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("stretching.fitness.app.executing.details.ExecutingDetailsViewModel")
    public abstract ViewModel binds(ExecutingDetailsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "stretching.fitness.app.executing.details.ExecutingDetailsViewModel";
    }
  }
}
