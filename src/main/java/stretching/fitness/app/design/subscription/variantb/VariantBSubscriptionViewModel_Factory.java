/*
 * Builds VariantBSubscriptionViewModel for Dagger from two providers, a PayrollModule and a
 * LocaleRepository. The constructor or create only stores the providers. Each get call then pulls
 * a value from both providers and hands them to newInstance, which runs the view model
 * constructor. So every get yields a new view model, while whether its dependencies are shared
 * depends on how each provider is bound.
 */
package stretching.fitness.app.design.subscription.variantb;

import com.elrono.show.billing.PayrollModule;

import dagger.internal.Factory;

import javax.inject.Provider;

import stretching.fitness.app.tools.locale.LocaleRepository;

public final class VariantBSubscriptionViewModel_Factory implements Factory<VariantBSubscriptionViewModel> {
  private final Provider<PayrollModule> payrollRepositoryProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  public VariantBSubscriptionViewModel_Factory(
      Provider<PayrollModule> payrollRepositoryProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    this.payrollRepositoryProvider = payrollRepositoryProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override
  public VariantBSubscriptionViewModel get() {
    return newInstance(payrollRepositoryProvider.get(), localeRepositoryProvider.get());
  }

  public static VariantBSubscriptionViewModel_Factory create(
      Provider<PayrollModule> payrollRepositoryProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new VariantBSubscriptionViewModel_Factory(payrollRepositoryProvider, localeRepositoryProvider);
  }

  /**
   * Static, so callers that already hold both dependencies can build the view model without any
   * providers; get delegates here.
   */
  public static VariantBSubscriptionViewModel newInstance(PayrollModule payrollRepository,
      LocaleRepository localeRepository) {
    return new VariantBSubscriptionViewModel(payrollRepository, localeRepository);
  }
}
