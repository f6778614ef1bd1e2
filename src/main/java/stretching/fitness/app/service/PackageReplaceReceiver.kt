package stretching.fitness.app.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import stretching.fitness.app.service.notification.WorkoutNotificationService

/**
 * An app update drops the app's alarms, so the daily reminder is armed again.
 */
@AndroidEntryPoint(BroadcastReceiver::class)
class PackageReplaceReceiver : Hilt_PackageReplaceReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        WorkoutNotificationService.setNotification(context)
    }
}
