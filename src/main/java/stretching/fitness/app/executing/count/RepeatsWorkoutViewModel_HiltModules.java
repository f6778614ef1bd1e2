/*
 * Registers RepeatsWorkoutViewModel with Hilt under its fully qualified class name. KeyModule
 * contributes that name to a set of strings, while BindsModule maps the same string to the view
 * model. Both strings must stay identical and match the class name for the entries to pair up.
 */
package stretching.fitness.app.executing.count;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RepeatsWorkoutViewModel_HiltModules {
  private RepeatsWorkoutViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "stretching.fitness.app.executing.count.RepeatsWorkoutViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("stretching.fitness.app.executing.count.RepeatsWorkoutViewModel")
    public abstract ViewModel binds(RepeatsWorkoutViewModel vm);
  }
}
