/*
 * Registers LanguageViewModel for lookup by its fully qualified class name. BindsModule maps that
 * name to the view model in a ViewModel map, and KeyModule adds the same name to a string set, so
 * both literals must match.
 */
package stretching.fitness.app.activities.language;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LanguageViewModel_HiltModules {
  private LanguageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("stretching.fitness.app.activities.language.LanguageViewModel")
    public abstract ViewModel binds(LanguageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "stretching.fitness.app.activities.language.LanguageViewModel";
    }
  }
}
