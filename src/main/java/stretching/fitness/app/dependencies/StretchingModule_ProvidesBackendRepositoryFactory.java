/*
 * Supplies BackendRepository by gathering a Context, a BackendInterface and a LocaleRepository
 * from three providers and passing them to StretchingModule.providesBackendRepository. Both
 * BackendInterface and LocaleRepository are also types that StretchingModule provides. Each get()
 * resolves all three providers and calls the module method again; no instance is kept.
 */
package stretching.fitness.app.dependencies;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import stretching.fitness.app.backend.BackendInterface;
import stretching.fitness.app.repo.BackendRepository;
import stretching.fitness.app.tools.locale.LocaleRepository;

public final class StretchingModule_ProvidesBackendRepositoryFactory implements Factory<BackendRepository> {
  private final StretchingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BackendInterface> backendInterfaceProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  public StretchingModule_ProvidesBackendRepositoryFactory(StretchingModule module,
      Provider<Context> contextProvider, Provider<BackendInterface> backendInterfaceProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.backendInterfaceProvider = backendInterfaceProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override
  public BackendRepository get() {
    // Providers are resolved left to right in argument order: context, then backend interface,
    // then locale repository. If an earlier one throws, the later ones are never resolved.
    return providesBackendRepository(module, contextProvider.get(), backendInterfaceProvider.get(), localeRepositoryProvider.get());
  }

  public static StretchingModule_ProvidesBackendRepositoryFactory create(StretchingModule module,
      Provider<Context> contextProvider, Provider<BackendInterface> backendInterfaceProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new StretchingModule_ProvidesBackendRepositoryFactory(module, contextProvider, backendInterfaceProvider, localeRepositoryProvider);
  }

  public static BackendRepository providesBackendRepository(StretchingModule instance,
      Context context, BackendInterface backendInterface, LocaleRepository localeRepository) {
    // A null from the module method raises NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesBackendRepository(context, backendInterface, localeRepository));
  }
}
