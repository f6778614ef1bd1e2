/*
 * Supplies PersonalDbModule by calling DatabaseModule.providesPersonalDbController with the
 * Context from the stored provider. The factory holds only the module and that provider, so each
 * get() calls the module method anew.
 */
package stretching.fitness.app.dependencies;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import stretching.fitness.app.personal.PersonalDbModule;

public final class DatabaseModule_ProvidesPersonalDbControllerFactory implements Factory<PersonalDbModule> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvidesPersonalDbControllerFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PersonalDbModule get() {
    return providesPersonalDbController(module, contextProvider.get());
  }

  public static DatabaseModule_ProvidesPersonalDbControllerFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvidesPersonalDbControllerFactory(module, contextProvider);
  }

  /**
   * Static entry point for a caller that already holds a Context, bypassing the Provider. A null
   * return from the module throws NullPointerException.
   */
  public static PersonalDbModule providesPersonalDbController(DatabaseModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesPersonalDbController(context));
  }
}
