/*
 * Supplies ProfileRepository by passing a Context and an EventController from two providers to
 * StretchingModule.providesProfileRepository. EventController is also a type StretchingModule
 * provides. Each get() resolves both providers and invokes the module method again, since nothing
 * is cached here.
 */
package stretching.fitness.app.dependencies;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import stretching.fitness.app.repo.event.EventController;
import stretching.fitness.app.tools.profile.ProfileRepository;

public final class StretchingModule_ProvidesProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final StretchingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EventController> eventControllerProvider;

  public StretchingModule_ProvidesProfileRepositoryFactory(StretchingModule module,
      Provider<Context> contextProvider, Provider<EventController> eventControllerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.eventControllerProvider = eventControllerProvider;
  }

  @Override
  public ProfileRepository get() {
    // Context is resolved before EventController, following the module method's parameter order. A
    // throwing Context provider means EventController is never requested.
    return providesProfileRepository(module, contextProvider.get(), eventControllerProvider.get());
  }

  public static StretchingModule_ProvidesProfileRepositoryFactory create(StretchingModule module,
      Provider<Context> contextProvider, Provider<EventController> eventControllerProvider) {
    return new StretchingModule_ProvidesProfileRepositoryFactory(module, contextProvider, eventControllerProvider);
  }

  public static ProfileRepository providesProfileRepository(StretchingModule instance,
      Context context, EventController eventController) {
    // A null result from the module method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesProfileRepository(context, eventController));
  }
}
