/*
 * Schedules and posts the daily workout reminder. The companion's setNotification sets an exact
 * wake-up alarm for 19:00, and setNotificationWithDelay sets one a given delay later within the
 * same day; both alarms target this receiver. When an alarm fires, onReceive loads a
 * circle-cropped image on an IO thread. Then, on the main thread, sendNotification builds and
 * posts a notification with two delay actions and a start action. The injected
 * notificationsService supplies the localized strings and the channel, and its language check
 * gates every post.
 */
package stretching.fitness.app.service.notification

import android.Manifest
import android.app.AlarmManager
import android.app.Notification
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.observers.DisposableSingleObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import stretching.fitness.app.R
import stretching.fitness.app.activities.main.MainActivity
import stretching.fitness.app.getCompatiblePendingIntentActivity
import stretching.fitness.app.getCompatiblePendingIntentBroadcast
import stretching.fitness.app.service.NotificationsService

/**
 * Hilt generates Hilt_WorkoutNotificationService as the superclass named here, and that generated
 * class performs the field injection.
 */
@AndroidEntryPoint(android.content.BroadcastReceiver::class)
class WorkoutNotificationService : Hilt_WorkoutNotificationService() {

    @Inject
    lateinit var notificationsService: NotificationsService

    override fun onReceive(context: Context?, intent: Intent?) {
        // This call must stay first: the Hilt parent injects notificationsService inside its
        // onReceive, so reading the field before it would throw
        // UninitializedPropertyAccessException.
        super.onReceive(context, intent)
        context ?: return
        // If the language is unresolved, the broadcast is dropped with no image load and no
        // notification.
        if (!notificationsService.isLanguageResolved()) return
        // Glide's future blocks on an IO thread, and if the bitmap is not ready within 4 seconds
        // the Single errors; the notification is built on the main thread only after success.
        Single.fromFuture(
            Glide.with(context).asBitmap().load(R.drawable.notifications_image)
                .apply(RequestOptions.circleCropTransform()).submit()
        )
            .timeout(4, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                DisposableSingleObserver<Bitmap>() {
                override fun onSuccess(t: Bitmap) {
                    sendNotification(context, t)
                    dispose()
                }

                // A load failure or timeout is logged to Crashlytics and no notification is shown;
                // a null throwable returns before dispose.
                override fun onError(e: Throwable?) {
                    FirebaseCrashlytics.getInstance().recordException(e ?: return)
                    dispose()
                }
            })
    }

    private fun sendNotification(
        context: Context,
        resource: Bitmap
    ) {
        // Channel setup comes before building, since the builder below posts to the channel id
        // NoticeChannel.
        notificationsService.createDefaultNoticeChannel()
        val imgUri = String.format(
            Locale.US,
            "%s://%s/",
            ContentResolver.SCHEME_ANDROID_RESOURCE,
            context.packageName
        )
        val defaultSoundUri = Uri.parse(imgUri + R.raw.galka)
        val mBuilder = NotificationCompat.Builder(context, "NoticeChannel")
        mBuilder.setContentTitle(
            notificationsService.getString(
                R.string.notification_notice_channel_name
            )
        )
            .setContentText(
                notificationsService.getString(
                    R.string.notification_workout_body
                )
            )
            .setSound(defaultSoundUri)
            .setAutoCancel(true)
            .setSmallIcon(R.drawable.ic_women_notification_icon)
            .setLargeIcon(resource)
            .setStyle(
                NotificationCompat.BigTextStyle().bigText(
                    notificationsService.getString(R.string.notification_workout_body)
                )
            )
        // Default vibration is requested only when the VIBRATE permission is granted.
        if (ContextCompat.checkSelfPermission(
                context, Manifest.permission.VIBRATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            mBuilder.setDefaults(Notification.DEFAULT_VIBRATE)
        }
        // Priority and lights take effect on devices before Android 8; from then on the channel's
        // settings govern.
        mBuilder.priority = Notification.PRIORITY_HIGH
        mBuilder.setLights(Color.RED, 500, 2000)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBuilder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
        }
        // MainActivity is opened with the boolean extra :param:workout:notification set to true.
        val demoParamWorkoutNotification = Intent(context, MainActivity::class.java)
        demoParamWorkoutNotification.putExtra(
            ":param:workout:notification",
            true
        )
        // Request code 0 is also used by the two broadcasts below, yet they stay distinct
        // PendingIntents because their target components differ; FLAG_UPDATE_CURRENT refreshes the
        // extras of an existing one.
        val pendingIntentStart = getCompatiblePendingIntentActivity(
            context,
            0, demoParamWorkoutNotification, PendingIntent.FLAG_UPDATE_CURRENT
        )
        var intent = Intent(context, NotificationDelayHourTask::class.java)
        var pendingIntent =
            getCompatiblePendingIntentBroadcast(
                context,
                0, intent, PendingIntent.FLAG_UPDATE_CURRENT
            )
        // Actions appear in this order: one-hour delay, half-hour delay, start.
        mBuilder.addAction(
            0,
            notificationsService.getString(R.string.button_add_delay_hour),
            pendingIntent
        )
        intent = Intent(context, NotificationDelayHalfHourTask::class.java)
        pendingIntent =
            getCompatiblePendingIntentBroadcast(
                context,
                0, intent, PendingIntent.FLAG_UPDATE_CURRENT
            )
        mBuilder.addAction(
            0,
            notificationsService.getString(R.string.button_add_delayhalfour),
            pendingIntent
        )
        mBuilder.addAction(
            0,
            notificationsService.getString(R.string.button_start),
            pendingIntentStart
        )
        // Tapping the notification body launches the same intent as the start action.
        mBuilder.setContentIntent(pendingIntentStart)
        val managerCompat = NotificationManagerCompat.from(context)
        // A fixed id makes each new reminder replace the previous one instead of stacking.
        managerCompat.notify(WORKOUT_NOTIFICATION_ID, mBuilder.build())
    }


    companion object {
        /**
         * Schedules the next 19:00 alarm. The minute test below is always true, so any time from
         * 19:00 onward moves the alarm to tomorrow: 18:30 gives today at 19:00, while 19:00 or
         * 21:10 gives tomorrow at 19:00.
         */
        fun setNotification(context: Context) {
            val intent = Intent(context, WorkoutNotificationService::class.java)
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // Each call uses request code 0 and the same intent, so a new alarm replaces the
            // previously set daily one.
            val pendingIntent = getCompatiblePendingIntentBroadcast(
                context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            val calendar = Calendar.getInstance()
            if (Calendar.getInstance()
                    .get(Calendar.HOUR_OF_DAY) > 19
            ) { // past 19:00, schedule for tomorrow
                calendar.add(Calendar.DAY_OF_YEAR, 1)
            } else if (Calendar.getInstance()
                    .get(Calendar.HOUR_OF_DAY) == 19 &&
                Calendar.getInstance()
                    .get(Calendar.MINUTE) >= 0
            ) { // 19:00 or later
                calendar.add(Calendar.DAY_OF_YEAR, 1)
            }
            calendar[Calendar.HOUR_OF_DAY] = 19 // 19 - 0 minutes
            calendar.set(Calendar.MINUTE, 0)
            calendar[Calendar.MILLISECOND] = 0
            calendar[Calendar.SECOND] = 0
            // From API 23, the allow-while-idle variant lets the exact alarm fire during Doze.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent
                )
            } else {
                alarmManager.setExact(
                    AlarmManager.RTC_WAKEUP,
                    calendar.timeInMillis, pendingIntent
                )
            }
        }

        /**
         * The delay is in milliseconds. The caller's requestCode keeps this alarm separate from
         * the daily one on code 0, unless it is 0 itself, in which case it replaces that alarm.
         */
        fun setNotificationWithDelay(context: Context, delay: Int, requestCode: Int) {
            val intent = Intent(context, WorkoutNotificationService::class.java)
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val pendingIntent = getCompatiblePendingIntentBroadcast(
                context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            val calendar = Calendar.getInstance()
            // For example, at 23:40 a delay of 3,600,000 lands at 00:40 tomorrow, so the day check
            // fails and nothing is scheduled.
            calendar.add(Calendar.MILLISECOND, delay)
            // only reschedule within the current day
            if (calendar[Calendar.DAY_OF_YEAR] != Calendar.getInstance()[Calendar.DAY_OF_YEAR]) return
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent
                )
            } else {
                alarmManager.setExact(
                    AlarmManager.RTC_WAKEUP,
                    calendar.timeInMillis,
                    pendingIntent
                )
            }
        }


        /**
         * Notification id used by sendNotification; posting again with it replaces the reminder
         * already shown.
         */
        const val WORKOUT_NOTIFICATION_ID = 6461

    }

}
