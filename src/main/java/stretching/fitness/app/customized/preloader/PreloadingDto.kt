/*
 * Pairs a numeric id with the entity to preload, as a Serializable data class.
 */
package stretching.fitness.app.customized.preloader

import com.elrono.show.repository.s3.XiEntity
import java.io.Serializable

data class PreloadingDto(
    val id: Long, val videoDbObject: XiEntity
) : Serializable
