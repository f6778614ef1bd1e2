/*
 * Supplies PersonalRepository by handing a PersonalDbModule from the stored provider to
 * StretchingModule.providesPersonalRepository. PersonalDbModule is the same type that
 * DatabaseModule.providesPersonalDbController returns. Each get() resolves the provider and calls
 * the module method anew.
 */
package stretching.fitness.app.dependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import stretching.fitness.app.personal.PersonalDbModule;
import stretching.fitness.app.tools.PersonalRepository;

public final class StretchingModule_ProvidesPersonalRepositoryFactory implements Factory<PersonalRepository> {
  private final StretchingModule module;

  private final Provider<PersonalDbModule> personalDbServiceProvider;

  public StretchingModule_ProvidesPersonalRepositoryFactory(StretchingModule module,
      Provider<PersonalDbModule> personalDbServiceProvider) {
    this.module = module;
    this.personalDbServiceProvider = personalDbServiceProvider;
  }

  @Override
  public PersonalRepository get() {
    // The PersonalDbModule is fetched from its provider on every call, not once at construction.
    return providesPersonalRepository(module, personalDbServiceProvider.get());
  }

  public static StretchingModule_ProvidesPersonalRepositoryFactory create(StretchingModule module,
      Provider<PersonalDbModule> personalDbServiceProvider) {
    return new StretchingModule_ProvidesPersonalRepositoryFactory(module, personalDbServiceProvider);
  }

  public static PersonalRepository providesPersonalRepository(StretchingModule instance,
      PersonalDbModule personalDbService) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesPersonalRepository(personalDbService));
  }
}
