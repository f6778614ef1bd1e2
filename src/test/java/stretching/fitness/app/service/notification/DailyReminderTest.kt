/*
 * Drives the daily reminder end to end. setNotifications arms an alarm at 19:00 whose intent
 * targets WorkoutNotificationService. Delivering that intent posts a notification on
 * "NoticeChannel" with two delay actions and a start action that opens MainActivity. Each delay
 * receiver removes the notification and, if the delay stays within today, arms the alarm again. A
 * second test expects the boot and package-replace receivers to arm the 19:00 alarm again.
 */
package stretching.fitness.app.service.notification

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stretching.fitness.app.activities.main.MainActivity
import stretching.fitness.app.service.BootReceiver
import stretching.fitness.app.service.PackageReplaceReceiver
import stretching.fitness.app.service.NotificationsService
import stretching.fitness.app.tools.locale.LocaleRepository

/** Runs on the app's own StretchingApplication, which injects the reminder's receiver. */
@RunWith(RobolectricTestRunner::class)
class DailyReminderTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The Robolectric shadow exposes scheduled alarms. nextScheduledAlarm consumes the alarm it
     * returns, so later reads see only alarms armed afterwards.
     */
    private val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Test
    fun theReminderIsArmedPostedAndDelayed() {
        NotificationsService(app, LocaleRepository(app)).setNotifications()
        val alarm = alarms.nextScheduledAlarm!!
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        assertEquals(19, at[Calendar.HOUR_OF_DAY])
        assertEquals(0, at[Calendar.MINUTE])
        // Requiring a future time means that after 19:00 the alarm is expected on the next day.
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis())
        // savedIntent is the intent the alarm's PendingIntent would deliver.
        val fired = shadowOf(alarm.operation).savedIntent
        assertEquals(WorkoutNotificationService::class.java.name, fired.component?.className)

        // Robolectric never fires alarms by itself, so the receiver is called directly with that
        // intent.
        WorkoutNotificationService().onReceive(app, fired)
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to 10 seconds, sleeping 20 ms and idling the main looper each round, so
        // posting may finish off the test thread.
        while (shadowOf(notifications).allNotifications.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val notification = shadowOf(notifications).allNotifications.single()
        assertNotNull(notifications.getNotificationChannel("NoticeChannel"))
        assertEquals(
            listOf("In an hour", "In 30 minutes", "Start"),
            notification.actions.map { it.title.toString() }
        )
        val start = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, start.component?.className)
        // The start intent must carry this boolean extra set to true; it defaults to false when
        // absent.
        assertTrue(start.getBooleanExtra(":param:workout:notification", false))

        // The two delay actions remove the reminder and post it again later the same day.
        for ((delay, task) in listOf(3_600_000L to NotificationDelayHourTask(), 1_800_000L to NotificationDelayHalfHourTask())) {
            val before = System.currentTimeMillis()
            task.onReceive(app, Intent())
            assertTrue(shadowOf(notifications).allNotifications.isEmpty())
            val later = Calendar.getInstance().apply { timeInMillis = before + delay }
            // Re-arming is expected only if now plus the delay falls on today's date. At 23:40,
            // for example, the one-hour delay lands tomorrow, so no alarm may be scheduled.
            if (later[Calendar.DAY_OF_YEAR] == Calendar.getInstance()[Calendar.DAY_OF_YEAR]) {
                val delayed = alarms.nextScheduledAlarm!!
                // Allows up to one minute of slack, e.g. 3,600,000 to 3,660,000 ms after before
                // for the hour delay.
                assertTrue(delayed.triggerAtTime - before in delay..delay + 60_000)
                assertEquals(WorkoutNotificationService::class.java.name, shadowOf(delayed.operation).savedIntent.component?.className)
            } else {
                assertTrue(alarms.scheduledAlarms.isEmpty())
            }
        }
    }

    @Test
    fun aRebootOrUpdateArmsTheReminderAgain() {
        // Both receivers get an empty Intent with no action and must still arm the alarm.
        for (receiver in listOf(BootReceiver(), PackageReplaceReceiver())) {
            receiver.onReceive(app, Intent())
            val alarm = alarms.nextScheduledAlarm!!
            assertEquals(19, Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }[Calendar.HOUR_OF_DAY])
        }
    }
}
