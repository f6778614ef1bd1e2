/*
 * Registers TypesViewModel with Dagger multibindings. BindsModule adds it to a string-keyed
 * ViewModel map, and KeyModule adds the same string to a string set.
 */
package stretching.fitness.app.activities.type;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TypesViewModel_HiltModules {
  private TypesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string KeyModule returns, so renaming or moving the class means
     * updating both literals together.
     */
    @Binds
    @IntoMap
    @StringKey("stretching.fitness.app.activities.type.TypesViewModel")
    public abstract ViewModel binds(TypesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "stretching.fitness.app.activities.type.TypesViewModel";
    }
  }
}
