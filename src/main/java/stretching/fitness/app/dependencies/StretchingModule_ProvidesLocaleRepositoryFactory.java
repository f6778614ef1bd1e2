/*
 * Supplies LocaleRepository by giving the Context from the stored provider to
 * StretchingModule.providesLocaleRepository. Every get() resolves the Context and calls the module
 * method again, with no instance held here.
 */
package stretching.fitness.app.dependencies;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import stretching.fitness.app.tools.locale.LocaleRepository;

public final class StretchingModule_ProvidesLocaleRepositoryFactory implements Factory<LocaleRepository> {
  private final StretchingModule module;

  private final Provider<Context> contextProvider;

  public StretchingModule_ProvidesLocaleRepositoryFactory(StretchingModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocaleRepository get() {
    return providesLocaleRepository(module, contextProvider.get());
  }

  public static StretchingModule_ProvidesLocaleRepositoryFactory create(StretchingModule module,
      Provider<Context> contextProvider) {
    return new StretchingModule_ProvidesLocaleRepositoryFactory(module, contextProvider);
  }

  public static LocaleRepository providesLocaleRepository(StretchingModule instance,
      Context context) {
    // Static form usable without a Provider. A null result from the module throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesLocaleRepository(context));
  }
}
