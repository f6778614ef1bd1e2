/*
 * Registers StarterViewModel through two nested Dagger modules. KeyModule contributes its
 * class-name string to a string set, and BindsModule places the view model, typed as ViewModel,
 * into a map under the same string.
 */
package stretching.fitness.app.executing.starter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StarterViewModel_HiltModules {
  private StarterViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "stretching.fitness.app.executing.starter.StarterViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("stretching.fitness.app.executing.starter.StarterViewModel")
    public abstract ViewModel binds(StarterViewModel viewModel);
  }
}
