/*
 * Fills dependencies into an FMessagingService that already exists, instead of constructing one.
 * injectMembers takes a DeathWatcher from the stored provider and passes it to the static
 * injectDeathWatcher.
 */
package stretching.fitness.app.service;

import com.elrono.show.tdw.DeathWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FMessagingService_MembersInjector implements MembersInjector<FMessagingService> {
  private final Provider<DeathWatcher> deathWatcherProvider;

  public FMessagingService_MembersInjector(Provider<DeathWatcher> deathWatcherProvider) {
    this.deathWatcherProvider = deathWatcherProvider;
  }

  public static MembersInjector<FMessagingService> create(
      Provider<DeathWatcher> deathWatcherProvider) {
    return new FMessagingService_MembersInjector(deathWatcherProvider);
  }

  @Override
  public void injectMembers(FMessagingService instance) {
    injectDeathWatcher(instance, deathWatcherProvider.get());
  }

  public static void injectDeathWatcher(FMessagingService instance, DeathWatcher deathWatcher) {
    // The field is written directly, so deathWatcher cannot be private and must be reachable from
    // this package.
    instance.deathWatcher = deathWatcher;
  }
}
