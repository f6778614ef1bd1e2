/*
 * Registers SharingFinishedViewModel through two nested Dagger modules. KeyModule puts the
 * class-name string into a string set, and BindsModule binds the view model as a ViewModel in a
 * map under that same string.
 */
package stretching.fitness.app.executing.sharing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SharingFinishedViewModel_HiltModules {
  private SharingFinishedViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "stretching.fitness.app.executing.sharing.SharingFinishedViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key here must match KeyModule's returned string exactly, or the two registrations would
     * refer to different entries.
     */
    @Binds
    @IntoMap
    @StringKey("stretching.fitness.app.executing.sharing.SharingFinishedViewModel")
    public abstract ViewModel binds(SharingFinishedViewModel viewModel);
  }
}
