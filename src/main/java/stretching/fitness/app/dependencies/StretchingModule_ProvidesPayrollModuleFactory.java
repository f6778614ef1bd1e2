/*
 * Supplies PayrollModule by passing a Context and a PayrollHandling, each resolved from its own
 * provider, to StretchingModule.providesPayrollModule. No result is held, so every get() calls the
 * module method again.
 */
package stretching.fitness.app.dependencies;

import android.content.Context;

import com.elrono.show.billing.PayrollModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import stretching.fitness.app.repo.PayrollHandling;

public final class StretchingModule_ProvidesPayrollModuleFactory implements Factory<PayrollModule> {
  private final StretchingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PayrollHandling> payrollHandlingProvider;

  public StretchingModule_ProvidesPayrollModuleFactory(StretchingModule module,
      Provider<Context> contextProvider, Provider<PayrollHandling> payrollHandlingProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.payrollHandlingProvider = payrollHandlingProvider;
  }

  @Override
  public PayrollModule get() {
    // Context is resolved first, then PayrollHandling, in the order the module method takes them.
    return providesPayrollModule(module, contextProvider.get(), payrollHandlingProvider.get());
  }

  public static StretchingModule_ProvidesPayrollModuleFactory create(StretchingModule module,
      Provider<Context> contextProvider, Provider<PayrollHandling> payrollHandlingProvider) {
    return new StretchingModule_ProvidesPayrollModuleFactory(module, contextProvider, payrollHandlingProvider);
  }

  public static PayrollModule providesPayrollModule(StretchingModule instance, Context context,
      PayrollHandling payrollHandling) {
    // A null from the module becomes a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesPayrollModule(context, payrollHandling));
  }
}
