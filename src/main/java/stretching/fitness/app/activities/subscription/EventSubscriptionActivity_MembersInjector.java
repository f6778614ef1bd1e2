/*
 * Fills the eventController and payrollRepository fields of an existing EventSubscriptionActivity.
 * The injector keeps one provider per field. injectMembers reads each provider and assigns the
 * value through the static helpers. Those helpers write the fields directly and can be called on
 * their own with ready values.
 */
package stretching.fitness.app.activities.subscription;

import com.elrono.show.billing.PayrollModule;

import dagger.MembersInjector;

import javax.inject.Provider;

import stretching.fitness.app.repo.event.EventController;

public final class EventSubscriptionActivity_MembersInjector implements MembersInjector<EventSubscriptionActivity> {
  /**
   * Providers are read on every injectMembers call, so injecting the same activity twice reads
   * them twice.
   */
  private final Provider<EventController> eventControllerProvider;

  private final Provider<PayrollModule> payrollRepositoryProvider;

  public EventSubscriptionActivity_MembersInjector(
      Provider<EventController> eventControllerProvider,
      Provider<PayrollModule> payrollRepositoryProvider) {
    this.eventControllerProvider = eventControllerProvider;
    this.payrollRepositoryProvider = payrollRepositoryProvider;
  }

  public static MembersInjector<EventSubscriptionActivity> create(
      Provider<EventController> eventControllerProvider,
      Provider<PayrollModule> payrollRepositoryProvider) {
    return new EventSubscriptionActivity_MembersInjector(eventControllerProvider, payrollRepositoryProvider);
  }

  /**
   * eventController is assigned before payrollRepository. If the payroll provider throws, the
   * activity is left with only eventController set.
   */
  @Override
  public void injectMembers(EventSubscriptionActivity instance) {
    injectEventController(instance, eventControllerProvider.get());
    injectPayrollRepository(instance, payrollRepositoryProvider.get());
  }

  /**
   * Assigns the field as given, with no null check.
   */
  public static void injectEventController(EventSubscriptionActivity instance,
      EventController eventController) {
    instance.eventController = eventController;
  }

  public static void injectPayrollRepository(EventSubscriptionActivity instance,
      PayrollModule payrollRepository) {
    instance.payrollRepository = payrollRepository;
  }
}
