/*
 * Registers ExecuteViewModel through two nested Dagger modules. KeyModule adds its class-name
 * string to a string set, and BindsModule maps that string to the view model as a ViewModel.
 */
package stretching.fitness.app.executing.time;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExecuteViewModel_HiltModules {
  private ExecuteViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "stretching.fitness.app.executing.time.ExecuteViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to KeyModule's string so that both contributions refer to the same
     * view model.
     */
    @Binds
    @IntoMap
    @StringKey("stretching.fitness.app.executing.time.ExecuteViewModel")
    public abstract ViewModel binds(ExecuteViewModel viewModel);
  }
}
