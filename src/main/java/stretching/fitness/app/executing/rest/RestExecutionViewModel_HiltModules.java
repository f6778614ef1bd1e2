/*
 * Registers RestExecutionViewModel through two nested Dagger modules. KeyModule adds the view
 * model's class-name string to a string set, and BindsModule maps that same string to the view
 * model typed as ViewModel.
 */
package stretching.fitness.app.executing.rest;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RestExecutionViewModel_HiltModules {
  private RestExecutionViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "stretching.fitness.app.executing.rest.RestExecutionViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must stay identical to the string that KeyModule.provide returns, so that the
     * set entry and the map entry name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("stretching.fitness.app.executing.rest.RestExecutionViewModel")
    public abstract ViewModel binds(RestExecutionViewModel viewModel);
  }
}
