/*
 * Supplies FemaleDatabaseModule by passing the Context from its provider to
 * DatabaseModule.providesFemaleModule. Nothing is cached here, so every get() goes through the
 * module method again.
 */
package stretching.fitness.app.dependencies;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lannera.trainer.fit.db.captug.FemaleDatabaseModule;

public final class DatabaseModule_ProvidesFemaleModuleFactory implements Factory<FemaleDatabaseModule> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvidesFemaleModuleFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FemaleDatabaseModule get() {
    return providesFemaleModule(module, contextProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same two arguments.
   */
  public static DatabaseModule_ProvidesFemaleModuleFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvidesFemaleModuleFactory(module, contextProvider);
  }

  public static FemaleDatabaseModule providesFemaleModule(DatabaseModule instance,
      Context context) {
    // A null result from the module method becomes a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.providesFemaleModule(context));
  }
}
