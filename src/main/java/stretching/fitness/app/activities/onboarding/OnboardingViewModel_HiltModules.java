/*
 * Registers OnboardingViewModel with Dagger under its fully qualified class name, both as a map
 * entry and as a set member.
 */
package stretching.fitness.app.activities.onboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OnboardingViewModel_HiltModules {
  private OnboardingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must stay identical to the string KeyModule puts in the set, or the two
     * registrations fall out of step.
     */
    @Binds
    @IntoMap
    @StringKey("stretching.fitness.app.activities.onboarding.OnboardingViewModel")
    public abstract ViewModel binds(OnboardingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "stretching.fitness.app.activities.onboarding.OnboardingViewModel";
    }
  }
}
