/*
 * Supplies NotificationsService by passing a Context and a LocaleRepository, each from its own
 * provider, to StretchingModule.providesNotificationsService. LocaleRepository is another type
 * that StretchingModule provides. Every get() resolves both providers and calls the module method
 * afresh.
 */
package stretching.fitness.app.dependencies;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import stretching.fitness.app.service.NotificationsService;
import stretching.fitness.app.tools.locale.LocaleRepository;

public final class StretchingModule_ProvidesNotificationsServiceFactory implements Factory<NotificationsService> {
  private final StretchingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  public StretchingModule_ProvidesNotificationsServiceFactory(StretchingModule module,
      Provider<Context> contextProvider, Provider<LocaleRepository> localeRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override
  public NotificationsService get() {
    // The Context provider is resolved before the LocaleRepository provider, matching the
    // parameter order of the module method.
    return providesNotificationsService(module, contextProvider.get(), localeRepositoryProvider.get());
  }

  public static StretchingModule_ProvidesNotificationsServiceFactory create(
      StretchingModule module, Provider<Context> contextProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new StretchingModule_ProvidesNotificationsServiceFactory(module, contextProvider, localeRepositoryProvider);
  }

  public static NotificationsService providesNotificationsService(StretchingModule instance,
      Context context, LocaleRepository localeRepository) {
    // Throws NullPointerException if the module method returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationsService(context, localeRepository));
  }
}
