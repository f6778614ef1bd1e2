// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel (not served here): its two modules, empty.
package androidx.hilt.lifecycle;

import dagger.Module;

/**
 * The modules of androidx.hilt:hilt-lifecycle-viewmodel (1.0.0-alpha, not served here) that the
 * component lists. Hilt's own view model factories (DefaultViewModelFactories) serve every view
 * model, so they add no bindings.
 */
public final class ViewModelFactoryModules {
  private ViewModelFactoryModules() {
  }

  @Module
  public abstract static class ActivityModule {
    private ActivityModule() {
    }
  }

  @Module
  public abstract static class FragmentModule {
    private FragmentModule() {
    }
  }
}
