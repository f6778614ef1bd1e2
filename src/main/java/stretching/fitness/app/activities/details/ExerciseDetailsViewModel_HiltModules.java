/*
 * Registers ExerciseDetailsViewModel for lookup by its fully qualified class name. BindsModule
 * maps that name to the view model in a ViewModel map, and KeyModule contributes the same name to
 * a string set, so the two literals must stay identical.
 */
package stretching.fitness.app.activities.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExerciseDetailsViewModel_HiltModules {
  private ExerciseDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("stretching.fitness.app.activities.details.ExerciseDetailsViewModel")
    public abstract ViewModel binds(ExerciseDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "stretching.fitness.app.activities.details.ExerciseDetailsViewModel";
    }
  }
}
