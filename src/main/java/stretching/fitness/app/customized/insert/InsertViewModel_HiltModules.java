/*
 * Registers InsertViewModel with Dagger multibindings. BindsModule puts it into a ViewModel map
 * keyed by its fully qualified class name, and KeyModule adds that same name to a string set, so
 * the two literals must match.
 */
package stretching.fitness.app.customized.insert;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InsertViewModel_HiltModules {
  private InsertViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("stretching.fitness.app.customized.insert.InsertViewModel")
    public abstract ViewModel binds(InsertViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "stretching.fitness.app.customized.insert.InsertViewModel";
    }
  }
}
