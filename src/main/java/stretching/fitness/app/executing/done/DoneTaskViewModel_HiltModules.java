/*
 * Registers DoneTaskViewModel with Hilt's ViewModel lookup. BindsModule places the instance in a
 * ViewModel map under its class-name key, and KeyModule adds that same name to a string set. Both
 * strings must match exactly so the two entries pair up.
 */
package stretching.fitness.app.executing.done;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DoneTaskViewModel_HiltModules {
  private DoneTaskViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("stretching.fitness.app.executing.done.DoneTaskViewModel")
    public abstract ViewModel binds(DoneTaskViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "stretching.fitness.app.executing.done.DoneTaskViewModel";
    }
  }
}
