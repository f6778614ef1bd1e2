/*
 * Registers StretchingViewModel with Dagger multibindings under its fully qualified class name.
 * BindsModule puts the view model into a map of ViewModel bindings keyed by that name, and
 * KeyModule adds the same name to a set of strings. Both use the same literal, which keeps the two
 * entries describing one view model.
 */
package stretching.fitness.app.activities.main.stretching;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StretchingViewModel_HiltModules {
  private StretchingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("stretching.fitness.app.activities.main.stretching.StretchingViewModel")
    public abstract ViewModel binds(StretchingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "stretching.fitness.app.activities.main.stretching.StretchingViewModel";
    }
  }
}
