/*
 * Supplies BranchRepository objects from a Context provider and a LocaleRepository provider. get()
 * resolves both on each call and builds a new repository through newInstance, which also lets
 * callers pass ready values directly.
 */
package stretching.fitness.app.repo.branch;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import stretching.fitness.app.tools.locale.LocaleRepository;

public final class BranchRepository_Factory implements Factory<BranchRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  public BranchRepository_Factory(Provider<Context> contextProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override
  public BranchRepository get() {
    // The Context is resolved before the LocaleRepository, matching the argument order of the
    // BranchRepository constructor.
    return newInstance(contextProvider.get(), localeRepositoryProvider.get());
  }

  public static BranchRepository_Factory create(Provider<Context> contextProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new BranchRepository_Factory(contextProvider, localeRepositoryProvider);
  }

  public static BranchRepository newInstance(Context context, LocaleRepository localeRepository) {
    return new BranchRepository(context, localeRepository);
  }
}
