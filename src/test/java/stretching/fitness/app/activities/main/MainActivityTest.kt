/*
 * Tests the main screen: its three bottom tabs, which tab fragment is shown before and after
 * recreation, when it opens the paywall, and how it handles a reminder notification, app link data
 * and a link that names an exercise. started drains the queue of activities the screen has
 * started, so a second call sees only later starts. shown lists the visible fragments whose tags
 * belong to MainActivityFragmentBuilder.
 */
package stretching.fitness.app.activities.main

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.amplitude.api.AmplitudeClient
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stretching.fitness.app.R
import stretching.fitness.app.StretchingApplication
import stretching.fitness.app.Launcher
import stretching.fitness.app.activities.Screens
import stretching.fitness.app.activities.details.ExerciseDetailsActivity
import stretching.fitness.app.activities.subscription.def.SubscriptionActivity

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Before
    fun returningUser() = Screens.returningUser()

    private fun started(activity: Activity) =
        generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component!!.className }.toList()

    private fun shown(activity: Activity) = (activity as MainActivity).supportFragmentManager.fragments
        .filter { !it.isHidden && it.tag in MainActivityFragmentBuilder.values().map { b -> b.getId() } }.map { it.tag }

    @Test
    fun threeTabsAndTheChosenOneSurvivesRecreation() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        Screens.settle()
        val navigation = controller.get().findViewById<BottomNavigationView>(R.id.navigationView)
        assertEquals(3, navigation.menu.size())
        assertEquals(listOf("stretching"), shown(controller.get()))
        // A user who isn't subscribed is offered the paywall.
        assertEquals(listOf(SubscriptionActivity::class.java.name), started(controller.get()))

        navigation.selectedItemId = R.id.navigation_exercises
        Screens.settle()
        assertEquals(listOf("exercise"), shown(controller.get()))
        // The checks after recreation show that the selected tab and its fragment come back and
        // that no activity is started a second time.
        controller.recreate()
        Screens.settle()
        assertEquals(listOf("exercise"), shown(controller.get()))
        assertEquals(emptyList<String>(), started(controller.get())) // neither paywall nor rating again
        assertEquals(R.id.navigation_exercises, controller.get().findViewById<BottomNavigationView>(R.id.navigationView).selectedItemId)
    }

    @Test
    fun aSubscriberIsOfferedNoPaywall() {
        (Screens.app as StretchingApplication).payrollModule.isSubscribed().value = true
        // The subscribed flag is set before launch, so the screen's first check already sees a
        // subscriber.
        val main = Screens.launch()
        assertEquals(listOf("stretching"), shown(main))
        assertEquals(emptyList<String>(), started(main))
    }

    @Test
    fun theReminderIsClearedAndLinksAreFollowed() = Screens.withServer {
        val notifications = Screens.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Posts a notification under the id the screen is expected to clear when it is started
        // with WORKOUT_NOTIFICATION set.
        notifications.notify(6461, Notification())
        AmplitudeClient.EVENTS.clear()
        // The app link's target URL carries a campaign query parameter, which the screen logs as
        // the AppLinkEvent payload checked below.
        val appLink = Bundle().apply { putString("target_url", "stretchingssa://main/fb?campaign=spring") }
        val main = Screens.start(
            Intent(Screens.app, MainActivity::class.java)
                .setData(Uri.parse("https://stretching.app.link/x?exercise_id=12"))
                .putExtra(MainActivity.WORKOUT_NOTIFICATION, true)
                .putExtra("al_applink_data", appLink)
        )
        assertNull(shadowOf(notifications).getNotification(6461))
        assertEquals(listOf("AppLinkEvent {\"campaign\":\"spring\"}"), AmplitudeClient.EVENTS.filter { it.startsWith("AppLink") })
        // Other activities, such as the paywall, can be started too, so the details intent is
        // picked out by its class.
        val intents = generateSequence { shadowOf(main).nextStartedActivity }.toList()
        val details = intents.first { it.component!!.className == ExerciseDetailsActivity::class.java.name }
        val screen = Screens.start(details)
        // Waits until Push-ups appears among the screen's texts, which happens only after the
        // exercise loads from the stub server.
        Screens.settle { "Push-ups" in Launcher.texts(screen) }
        assertTrue("Push-ups" in Launcher.texts(screen))
    }
}
