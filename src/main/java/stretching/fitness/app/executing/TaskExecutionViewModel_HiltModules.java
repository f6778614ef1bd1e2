/*
 * Registers TaskExecutionViewModel with Hilt under its fully qualified class name. KeyModule adds
 * that name to a set of strings, and BindsModule maps the same string to the view model. The two
 * strings must stay identical and equal to the class name for the entries to match.
 */
package stretching.fitness.app.executing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TaskExecutionViewModel_HiltModules {
  private TaskExecutionViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "stretching.fitness.app.executing.TaskExecutionViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("stretching.fitness.app.executing.TaskExecutionViewModel")
    public abstract ViewModel binds(TaskExecutionViewModel vm);
  }
}
