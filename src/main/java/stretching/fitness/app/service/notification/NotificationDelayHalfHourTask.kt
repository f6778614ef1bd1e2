package stretching.fitness.app.service.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import java.util.concurrent.TimeUnit

/**
 * The reminder's "in half an hour" action: removes the reminder and posts it again 30 minutes
 * later.
 */
class NotificationDelayHalfHourTask : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        NotificationManagerCompat.from(context).cancel(WorkoutNotificationService.WORKOUT_NOTIFICATION_ID)
        WorkoutNotificationService.setNotificationWithDelay(context, TimeUnit.MINUTES.toMillis(30).toInt(), 2)
    }
}
