/*
 * Bundles a progress fraction, a completed count and the session's entities into one value.
 */
package stretching.fitness.app.customized.preloader

import com.elrono.show.repository.s3.XiEntity

data class PreloadingSessionResult(
    val progress: Float, val completed: Int, val entities: List<@JvmSuppressWildcards XiEntity>
)
