/*
 * Two Dagger modules register ProgramViewModel with Hilt. KeyModule adds the view model's fully
 * qualified class name to a set of strings. BindsModule puts the ProgramViewModel instance into a
 * map of ViewModel, keyed by that same string.
 */
package stretching.fitness.app.program;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProgramViewModel_HiltModules {
  private ProgramViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "stretching.fitness.app.program.ProgramViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("stretching.fitness.app.program.ProgramViewModel")
    public abstract ViewModel binds(ProgramViewModel vm);
  }
}
