/*
 * Supplies PayrollHandling objects from three stored providers: Context, EventController and
 * BackendRepository. create() wraps the providers in a factory. get() resolves all three and hands
 * them to newInstance, which calls the PayrollHandling constructor.
 */
package stretching.fitness.app.repo;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import stretching.fitness.app.repo.event.EventController;

public final class PayrollHandling_Factory implements Factory<PayrollHandling> {
  private final Provider<Context> contextProvider;

  private final Provider<EventController> eventControllerProvider;

  private final Provider<BackendRepository> backendRepositoryProvider;

  public PayrollHandling_Factory(Provider<Context> contextProvider,
      Provider<EventController> eventControllerProvider,
      Provider<BackendRepository> backendRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.eventControllerProvider = eventControllerProvider;
    this.backendRepositoryProvider = backendRepositoryProvider;
  }

  @Override
  public PayrollHandling get() {
    // The providers are queried on every call, in the constructor's parameter order, and a new
    // PayrollHandling is returned each time. A provider that throws stops construction before any
    // PayrollHandling exists.
    return newInstance(contextProvider.get(), eventControllerProvider.get(), backendRepositoryProvider.get());
  }

  public static PayrollHandling_Factory create(Provider<Context> contextProvider,
      Provider<EventController> eventControllerProvider,
      Provider<BackendRepository> backendRepositoryProvider) {
    return new PayrollHandling_Factory(contextProvider, eventControllerProvider, backendRepositoryProvider);
  }

  public static PayrollHandling newInstance(Context context, EventController eventController,
      BackendRepository backendRepository) {
    return new PayrollHandling(context, eventController, backendRepository);
  }
}
