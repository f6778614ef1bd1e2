/*
 * Supplies EventController by passing the Context from its provider to
 * StretchingModule.providesEventController. Nothing is cached in the factory, so each get()
 * invokes the module method again.
 */
package stretching.fitness.app.dependencies;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import stretching.fitness.app.repo.event.EventController;

public final class StretchingModule_ProvidesEventControllerFactory implements Factory<EventController> {
  private final StretchingModule module;

  private final Provider<Context> contextProvider;

  public StretchingModule_ProvidesEventControllerFactory(StretchingModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EventController get() {
    return providesEventController(module, contextProvider.get());
  }

  public static StretchingModule_ProvidesEventControllerFactory create(StretchingModule module,
      Provider<Context> contextProvider) {
    return new StretchingModule_ProvidesEventControllerFactory(module, contextProvider);
  }

  public static EventController providesEventController(StretchingModule instance, Context context) {
    // Static form for callers that already hold a Context. A null from the module becomes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesEventController(context));
  }
}
