/*
 * Builds DesignSubscriptionViewModel instances for the injection graph. Each get() resolves a
 * PayrollModule from its provider and passes it to newInstance, so every call returns a new view
 * model with no instance kept here.
 */
package stretching.fitness.app.design.subscription;

import com.elrono.show.billing.PayrollModule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DesignSubscriptionViewModel_Factory implements Factory<DesignSubscriptionViewModel> {
  private final Provider<PayrollModule> payrollModuleProvider;

  public DesignSubscriptionViewModel_Factory(Provider<PayrollModule> payrollModuleProvider) {
    this.payrollModuleProvider = payrollModuleProvider;
  }

  @Override
  public DesignSubscriptionViewModel get() {
    // The PayrollModule is looked up at call time, so the factory itself can be created before
    // that binding is available.
    return newInstance(payrollModuleProvider.get());
  }

  public static DesignSubscriptionViewModel_Factory create(
      Provider<PayrollModule> payrollModuleProvider) {
    return new DesignSubscriptionViewModel_Factory(payrollModuleProvider);
  }

  /**
   * Lets callers that already hold a PayrollModule construct the view model directly.
   */
  public static DesignSubscriptionViewModel newInstance(PayrollModule payrollModule) {
    return new DesignSubscriptionViewModel(payrollModule);
  }
}
