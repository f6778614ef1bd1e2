/*
 * Supplies BranchRouterRepository from StretchingModule.providesBranchRouterRepository. That
 * method has no parameters, so only the module is stored.
 */
package stretching.fitness.app.dependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import stretching.fitness.app.repo.deeplinking.BranchRouterRepository;

public final class StretchingModule_ProvidesBranchRouterRepositoryFactory implements Factory<BranchRouterRepository> {
  private final StretchingModule module;

  public StretchingModule_ProvidesBranchRouterRepositoryFactory(StretchingModule module) {
    this.module = module;
  }

  @Override
  public BranchRouterRepository get() {
    return providesBranchRouterRepository(module);
  }

  public static StretchingModule_ProvidesBranchRouterRepositoryFactory create(
      StretchingModule module) {
    return new StretchingModule_ProvidesBranchRouterRepositoryFactory(module);
  }

  public static BranchRouterRepository providesBranchRouterRepository(StretchingModule instance) {
    // Wraps the module call in a null check that throws NullPointerException on a null result. No
    // instance is kept between calls.
    return Preconditions.checkNotNullFromProvides(instance.providesBranchRouterRepository());
  }
}
