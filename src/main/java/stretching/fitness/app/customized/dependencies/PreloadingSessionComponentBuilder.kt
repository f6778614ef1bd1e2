/*
 * Builds a preloading session component that carries a session token and an entity list as bound
 * instances, so session-scoped objects can inject them.
 */
package stretching.fitness.app.customized.dependencies

import com.elrono.show.repository.s3.XiEntity
import dagger.BindsInstance
import dagger.hilt.DefineComponent
import stretching.fitness.app.customized.preloader.PreloadingSessionToken

@DefineComponent.Builder
interface PreloadingSessionComponentBuilder {

    fun build(): PreloadingSessionComponent
    /**
     * Each setter returns the builder, so bind, bindEntities and build chain in one expression.
     */
    fun bind(
        @BindsInstance token: PreloadingSessionToken
    ): PreloadingSessionComponentBuilder


    fun bindEntities(
        @BindsInstance entities: List<XiEntity>
    ): PreloadingSessionComponentBuilder
}
