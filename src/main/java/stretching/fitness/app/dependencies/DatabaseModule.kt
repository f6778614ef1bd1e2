/*
 * Hilt module in the singleton component that creates the app's two database holders from the
 * application context, one instance of each. FemaleDataSource is not built on its own but read
 * from the FemaleDatabaseModule singleton, so both share that module.
 */
package stretching.fitness.app.dependencies

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import ru.lannera.trainer.fit.db.captug.FemaleDataSource
import ru.lannera.trainer.fit.db.captug.FemaleDatabaseModule
import stretching.fitness.app.personal.PersonalDbModule

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {

    @Provides
    @Singleton
    fun providesPersonalDbController(@ApplicationContext context: Context): PersonalDbModule =
        PersonalDbModule(context)

    @Provides
    @Singleton
    fun providesFemaleModule(@ApplicationContext context: Context): FemaleDatabaseModule =
        FemaleDatabaseModule(context)

    /**
     * Asking for FemaleDataSource first creates the FemaleDatabaseModule singleton if needed. Its
     * dataSource property is then read once and cached as a singleton.
     */
    @Provides
    @Singleton
    fun providesFemaleDataSource(femaleDatabaseModule: FemaleDatabaseModule): FemaleDataSource =
        femaleDatabaseModule.dataSource
}
