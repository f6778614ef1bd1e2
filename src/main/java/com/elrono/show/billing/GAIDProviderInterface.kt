/*
 * Lets callers swap the advertising ID source; provide yields null when there is no ID.
 */
package com.elrono.show.billing

interface GAIDProviderInterface {

    suspend fun provide(): String?
}
