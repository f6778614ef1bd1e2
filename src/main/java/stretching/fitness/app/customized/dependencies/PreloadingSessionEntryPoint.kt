package stretching.fitness.app.customized.dependencies

import stretching.fitness.app.customized.preloader.PreloadingBatchRepository

/**
 * Looked up on a session component to reach its scoped repository.
 */
interface PreloadingSessionEntryPoint {


    @PreloadingSessionScope
    fun getPreloadingBatchRepository(): PreloadingBatchRepository

}
