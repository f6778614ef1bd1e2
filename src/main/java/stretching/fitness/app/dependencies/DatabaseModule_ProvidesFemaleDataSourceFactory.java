/*
 * Supplies FemaleDataSource instances by calling DatabaseModule.providesFemaleDataSource with a
 * FemaleDatabaseModule taken from the stored provider. The factory keeps no instance, so each
 * get() resolves the provider and calls the module method again.
 */
package stretching.fitness.app.dependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lannera.trainer.fit.db.captug.FemaleDataSource;
import ru.lannera.trainer.fit.db.captug.FemaleDatabaseModule;

public final class DatabaseModule_ProvidesFemaleDataSourceFactory implements Factory<FemaleDataSource> {
  private final DatabaseModule module;

  private final Provider<FemaleDatabaseModule> femaleDatabaseModuleProvider;

  public DatabaseModule_ProvidesFemaleDataSourceFactory(DatabaseModule module,
      Provider<FemaleDatabaseModule> femaleDatabaseModuleProvider) {
    this.module = module;
    this.femaleDatabaseModuleProvider = femaleDatabaseModuleProvider;
  }

  @Override
  public FemaleDataSource get() {
    // The FemaleDatabaseModule provider is resolved on every call, before the module method runs.
    return providesFemaleDataSource(module, femaleDatabaseModuleProvider.get());
  }

  public static DatabaseModule_ProvidesFemaleDataSourceFactory create(DatabaseModule module,
      Provider<FemaleDatabaseModule> femaleDatabaseModuleProvider) {
    return new DatabaseModule_ProvidesFemaleDataSourceFactory(module, femaleDatabaseModuleProvider);
  }

  public static FemaleDataSource providesFemaleDataSource(DatabaseModule instance,
      FemaleDatabaseModule femaleDatabaseModule) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null from here.
    return Preconditions.checkNotNullFromProvides(instance.providesFemaleDataSource(femaleDatabaseModule));
  }
}
