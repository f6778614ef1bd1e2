/*
 * Registers PreviewDetailsViewModel with Dagger multibindings. BindsModule adds the view model to
 * a ViewModel map under its fully qualified class name, and KeyModule contributes that same name
 * to a set of strings. The two string literals must stay identical, since both refer to the same
 * view model.
 */
package stretching.fitness.app.customized.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PreviewDetailsViewModel_HiltModules {
  private PreviewDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("stretching.fitness.app.customized.details.PreviewDetailsViewModel")
    public abstract ViewModel binds(PreviewDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "stretching.fitness.app.customized.details.PreviewDetailsViewModel";
    }
  }
}
