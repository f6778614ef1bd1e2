/*
 * Gathers the daily reminder's setup. Texts come from LocaleRepository, so the channel name
 * follows the language chosen in the app rather than the device's. The channel is registered under
 * one fixed id. Arming the alarm is left to WorkoutNotificationService.
 */
package stretching.fitness.app.service

import android.content.Context
import androidx.annotation.StringRes
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import stretching.fitness.app.R
import stretching.fitness.app.service.notification.WorkoutNotificationService
import stretching.fitness.app.tools.locale.LocaleRepository

/**
 * The daily workout reminder: its channel, its texts in the app's language and its alarm.
 */
class NotificationsService(
    private val context: Context,
    private val localeRepository: LocaleRepository
) {
    fun isLanguageResolved(): Boolean = localeRepository.isLanguageResolved()

    fun getString(@StringRes resource: Int): String = localeRepository.getString(resource)

    /**
     * Creating a channel again with the same id is allowed, and Android then updates its name, so
     * a later call relabels the channel in the current language.
     */
    fun createDefaultNoticeChannel() {
        val channel = NotificationChannelCompat.Builder(NOTICE_CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_HIGH)
            .setName(getString(R.string.notification_notice_channel_name))
            .build()
        NotificationManagerCompat.from(context).createNotificationChannel(channel)
    }

    fun setNotifications() {
        WorkoutNotificationService.setNotification(context)
    }

    companion object {
        const val NOTICE_CHANNEL_ID = "NoticeChannel"
    }
}
