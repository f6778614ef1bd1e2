/*
 * Contract for opening a preloading session's batch repository from a token and entities, and for
 * ending that session by token.
 */
package stretching.fitness.app.customized.factory

import com.elrono.show.repository.s3.XiEntity
import stretching.fitness.app.customized.preloader.PreloadingBatchRepository
import stretching.fitness.app.customized.preloader.PreloadingSessionToken

interface PreloadingSessionFactoryInterface {

    fun create(token: PreloadingSessionToken, entities: List<XiEntity>): PreloadingBatchRepository
    fun stop(token: PreloadingSessionToken)
}
