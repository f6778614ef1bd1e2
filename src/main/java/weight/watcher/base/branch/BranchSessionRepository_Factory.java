/*
 * Builds BranchSessionRepository objects for Dagger: create wraps a Context provider in this
 * factory, and each get resolves that provider and passes the Context to the constructor through
 * newInstance.
 */
package weight.watcher.base.branch;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BranchSessionRepository_Factory implements Factory<BranchSessionRepository> {
  private final Provider<Context> contextProvider;

  public BranchSessionRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BranchSessionRepository get() {
    return newInstance(contextProvider.get());
  }

  public static BranchSessionRepository_Factory create(Provider<Context> contextProvider) {
    return new BranchSessionRepository_Factory(contextProvider);
  }

  /**
   * Lets callers that already hold a Context build the repository directly, with no Provider
   * involved.
   */
  public static BranchSessionRepository newInstance(Context context) {
    return new BranchSessionRepository(context);
  }
}
