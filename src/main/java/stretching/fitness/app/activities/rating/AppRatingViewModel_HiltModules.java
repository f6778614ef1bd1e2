/*
 * Registers AppRatingViewModel with Dagger under its fully qualified class name, as a map entry
 * bound to the view model and as a set member.
 */
package stretching.fitness.app.activities.rating;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AppRatingViewModel_HiltModules {
  private AppRatingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("stretching.fitness.app.activities.rating.AppRatingViewModel")
    public abstract ViewModel binds(AppRatingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same literal as the map key above, so the key set lines up with the map's
     * entries.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "stretching.fitness.app.activities.rating.AppRatingViewModel";
    }
  }
}
