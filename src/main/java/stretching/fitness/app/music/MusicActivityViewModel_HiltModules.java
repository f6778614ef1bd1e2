/*
 * Registers MusicActivityViewModel with Hilt. BindsModule puts it into a ViewModel map under its
 * fully qualified class name, and KeyModule adds that same name to a set of keys.
 */
package stretching.fitness.app.music;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MusicActivityViewModel_HiltModules {
  private MusicActivityViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must match the string KeyModule returns, or the set entry and map entry would
     * name different view models.
     */
    @Binds
    @IntoMap
    @StringKey("stretching.fitness.app.music.MusicActivityViewModel")
    public abstract ViewModel binds(MusicActivityViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "stretching.fitness.app.music.MusicActivityViewModel";
    }
  }
}
