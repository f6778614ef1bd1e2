/*
 * Creates, caches and drops preloading session components keyed by token, and hands out each
 * session's batch repository through the Hilt entry point. create reuses the cached component for
 * a token it has already seen; otherwise it builds one from the token and entities and stores it.
 * stop removes the cached component, so a later create with that token builds a new component.
 */
package stretching.fitness.app.customized.factory

import com.elrono.show.repository.s3.XiEntity
import dagger.hilt.EntryPoints
import stretching.fitness.app.customized.dependencies.PreloadingSessionComponent
import stretching.fitness.app.customized.dependencies.PreloadingSessionComponentBuilder
import stretching.fitness.app.customized.dependencies.PreloadingSessionEntryPoint
import stretching.fitness.app.customized.preloader.PreloadingBatchRepository
import stretching.fitness.app.customized.preloader.PreloadingSessionToken
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PreloadingSessionFactory @Inject constructor(

    private val sessionComponentBuilder: PreloadingSessionComponentBuilder
) : PreloadingSessionFactoryInterface {

    /**
     * Insertion-ordered map from session token to its live component; an entry lives from the
     * first create until stop.
     */
    private val componentsMap = LinkedHashMap<PreloadingSessionToken, PreloadingSessionComponent>()

    override fun create(token: PreloadingSessionToken, entities: List<XiEntity>): PreloadingBatchRepository {
        // For a token already in the map, the passed entities are ignored, and the cached
        // component keeps the entities from its first create.
        val fromComponent = componentsMap[token] ?: sessionComponentBuilder
            .bind(token)
            .bindEntities(entities)
            .build()
            .also { componentsMap[token] = it }

        return getSession(fromComponent)
    }

    /**
     * The repository is resolved from the given component, so calls for the same token share that
     * component's scoped bindings.
     */
    private fun getSession(fromComponent: PreloadingSessionComponent): PreloadingBatchRepository =
        EntryPoints.get(fromComponent, PreloadingSessionEntryPoint::class.java)
            .getPreloadingBatchRepository()

    override fun stop(token: PreloadingSessionToken) {
        componentsMap.remove(token)
    }
}
