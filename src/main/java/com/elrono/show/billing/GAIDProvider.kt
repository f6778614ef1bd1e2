/*
 * Looks up the advertising ID away from the caller's thread. provide switches to the injected
 * dispatcher, then to a one-off single-thread executor that use shuts down once the lookup ends.
 */
package com.elrono.show.billing

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

class GAIDProvider(
    private val context: Context,
    private val mainDispatcher: CoroutineDispatcher
): GAIDProviderInterface {

    override suspend fun provide(): String? =

        withContext(mainDispatcher) {
            Executors.newSingleThreadExecutor().asCoroutineDispatcher().use { dispatcher ->
                withContext(dispatcher) { provideInternal() } } }

    /**
     * A thrown error or a missing info object yields null instead of an exception.
     */
    @VisibleForTesting internal suspend fun provideInternal(): String? =

        runCatching { AdvertisingIdClient.getAdvertisingIdInfo(context)?.id }.getOrNull()
}
