/*
 * Entry point for pulling the batch repository out of a given preloading session component where
 * constructor injection can't reach it.
 */
package stretching.fitness.app.customized.dependencies

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn

import stretching.fitness.app.customized.preloader.PreloadingBatchRepository

@EntryPoint
@InstallIn(PreloadingSessionComponent::class)
interface PreloadingSessionEntryPoint {


    @PreloadingSessionScope
    fun getPreloadingBatchRepository(): PreloadingBatchRepository

}
