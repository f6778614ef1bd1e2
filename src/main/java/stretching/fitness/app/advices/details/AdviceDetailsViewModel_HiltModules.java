/*
 * Groups two Dagger modules that register AdviceDetailsViewModel under its fully qualified class
 * name: KeyModule adds that name to a string set, and BindsModule puts the view model into a
 * ViewModel map under the same key.
 */
package stretching.fitness.app.advices.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AdviceDetailsViewModel_HiltModules {
  private AdviceDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must stay identical to the StringKey on binds, or the set entry and the map
      // key no longer match.
      return "stretching.fitness.app.advices.details.AdviceDetailsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("stretching.fitness.app.advices.details.AdviceDetailsViewModel")
    public abstract ViewModel binds(AdviceDetailsViewModel vm);
  }
}
