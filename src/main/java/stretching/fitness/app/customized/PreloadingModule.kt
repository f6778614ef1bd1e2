/*
 * Tells Hilt how to build a PreloadingDataSource in the application-wide component, backing it
 * with PreloaderDsn and passing in the database, backend and profile repositories that Hilt
 * already supplies.
 */
package stretching.fitness.app.customized

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import stretching.fitness.app.customized.preloader.PreloaderDsn
import stretching.fitness.app.customized.preloader.PreloadingDataSource
import stretching.fitness.app.repo.BackendRepository
import stretching.fitness.app.repo.DatabaseRepository
import stretching.fitness.app.tools.profile.ProfileRepository

@Module
@InstallIn(SingletonComponent::class)
class PreloadingModule {

    /**
     * With no scope annotation, Hilt builds a new PreloaderDsn for each injection rather than
     * sharing one.
     */
    @Provides
    fun providesPreloadingDataSource(
        databaseRepository: DatabaseRepository,
        profileRepository: ProfileRepository,
        backendRepository: BackendRepository
    ): PreloadingDataSource = PreloaderDsn(
        databaseRepository = databaseRepository,
        backendRepository = backendRepository,
        profileRepository = profileRepository
    )
}
