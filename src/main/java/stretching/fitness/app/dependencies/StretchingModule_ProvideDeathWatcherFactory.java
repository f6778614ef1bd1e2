/*
 * Supplies DeathWatcher by handing the Context from its provider to
 * StretchingModule.provideDeathWatcher. Only the module and the provider are stored, so every
 * get() returns whatever a fresh module call produces.
 */
package stretching.fitness.app.dependencies;

import android.content.Context;

import com.elrono.show.tdw.DeathWatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StretchingModule_ProvideDeathWatcherFactory implements Factory<DeathWatcher> {
  private final StretchingModule module;

  private final Provider<Context> contextProvider;

  public StretchingModule_ProvideDeathWatcherFactory(StretchingModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeathWatcher get() {
    return provideDeathWatcher(module, contextProvider.get());
  }

  public static StretchingModule_ProvideDeathWatcherFactory create(StretchingModule module,
      Provider<Context> contextProvider) {
    return new StretchingModule_ProvideDeathWatcherFactory(module, contextProvider);
  }

  public static DeathWatcher provideDeathWatcher(StretchingModule instance, Context context) {
    // A null from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDeathWatcher(context));
  }
}
