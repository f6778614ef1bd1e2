/*
 * Supplies BranchRepository objects for Dagger: get fetches a Context from the stored provider and
 * hands it to newInstance, which calls the constructor.
 */
package weight.watcher.base.branch;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BranchRepository_Factory implements Factory<BranchRepository> {
  private final Provider<Context> contextProvider;

  public BranchRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BranchRepository get() {
    // The provider is asked again on every call, and each call builds a new BranchRepository, so
    // nothing is shared.
    return newInstance(contextProvider.get());
  }

  public static BranchRepository_Factory create(Provider<Context> contextProvider) {
    return new BranchRepository_Factory(contextProvider);
  }

  public static BranchRepository newInstance(Context context) {
    return new BranchRepository(context);
  }
}
