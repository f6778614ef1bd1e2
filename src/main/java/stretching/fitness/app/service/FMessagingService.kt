/*
 * Firebase calls onNewToken when the device's messaging token changes, and each new token is
 * handed to the injected DeathWatcher.
 */
package stretching.fitness.app.service

import com.elrono.show.tdw.DeathWatcher
import com.google.firebase.messaging.FirebaseMessagingService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A new messaging token is passed to the uninstall tracker.
 */
@AndroidEntryPoint(FirebaseMessagingService::class)
class FMessagingService : Hilt_FMessagingService() {

    /**
     * Hilt fills this while the service is created, before Firebase delivers a token.
     */
    @Inject
    lateinit var deathWatcher: DeathWatcher

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        deathWatcher.updateUninstallToken(token)
    }
}
