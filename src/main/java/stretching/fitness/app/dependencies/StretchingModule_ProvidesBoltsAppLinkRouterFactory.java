/*
 * Supplies BoltsAppLinkRouter by passing an EventController from the stored provider to
 * StretchingModule.providesBoltsAppLinkRouter. Each get() resolves that provider and calls the
 * module method anew, since the factory caches nothing.
 */
package stretching.fitness.app.dependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import stretching.fitness.app.repo.BoltsAppLinkRouter;
import stretching.fitness.app.repo.event.EventController;

public final class StretchingModule_ProvidesBoltsAppLinkRouterFactory implements Factory<BoltsAppLinkRouter> {
  private final StretchingModule module;

  private final Provider<EventController> eventControllerProvider;

  public StretchingModule_ProvidesBoltsAppLinkRouterFactory(StretchingModule module,
      Provider<EventController> eventControllerProvider) {
    this.module = module;
    this.eventControllerProvider = eventControllerProvider;
  }

  @Override
  public BoltsAppLinkRouter get() {
    // The EventController is fetched from its provider on each call and passed straight through.
    return providesBoltsAppLinkRouter(module, eventControllerProvider.get());
  }

  public static StretchingModule_ProvidesBoltsAppLinkRouterFactory create(StretchingModule module,
      Provider<EventController> eventControllerProvider) {
    return new StretchingModule_ProvidesBoltsAppLinkRouterFactory(module, eventControllerProvider);
  }

  public static BoltsAppLinkRouter providesBoltsAppLinkRouter(StretchingModule instance,
      EventController eventController) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesBoltsAppLinkRouter(eventController));
  }
}
