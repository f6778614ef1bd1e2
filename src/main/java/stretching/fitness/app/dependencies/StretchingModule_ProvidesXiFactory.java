/*
 * Supplies the Xi binding to the injection graph. Each get() takes a Context from its provider and
 * passes it, with the held module, to the static providesXi. Nothing is cached, so every get()
 * asks the module again.
 */
package stretching.fitness.app.dependencies;

import android.content.Context;

import com.elrono.show.repository.s3.Xi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StretchingModule_ProvidesXiFactory implements Factory<Xi> {
  private final StretchingModule module;

  private final Provider<Context> contextProvider;

  public StretchingModule_ProvidesXiFactory(StretchingModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Xi get() {
    return providesXi(module, contextProvider.get());
  }

  public static StretchingModule_ProvidesXiFactory create(StretchingModule module,
      Provider<Context> contextProvider) {
    return new StretchingModule_ProvidesXiFactory(module, contextProvider);
  }

  public static Xi providesXi(StretchingModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null;
    // otherwise it returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesXi(context));
  }
}
