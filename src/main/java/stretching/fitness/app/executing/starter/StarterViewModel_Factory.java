/*
 * Supplies StarterViewModel instances for Dagger without any dependencies. create returns one
 * shared factory, while get always constructs a new view model.
 */
package stretching.fitness.app.executing.starter;

import dagger.internal.Factory;

public final class StarterViewModel_Factory implements Factory<StarterViewModel> {
  @Override
  public StarterViewModel get() {
    return newInstance();
  }

  public static StarterViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StarterViewModel newInstance() {
    return new StarterViewModel();
  }

  private static final class InstanceHolder {
    private static final StarterViewModel_Factory INSTANCE = new StarterViewModel_Factory();
  }
}
