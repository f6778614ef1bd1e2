/*
 * Identifies a preloading session by a UUID string, random by default. Equality and hashing use
 * only that string, so separate instances with the same uuid match as equal keys.
 */
package stretching.fitness.app.customized.preloader

import java.io.Serializable
import java.util.UUID

class PreloadingSessionToken(val uuid: String = UUID.randomUUID().toString()) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (other !is PreloadingSessionToken) {
            return false
        }
        return other.uuid == uuid
    }

    override fun hashCode(): Int {
        return uuid.hashCode()
    }
}
