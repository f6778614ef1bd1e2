/*
 * Keeps the user's profile settings in a private SharedPreferences file and exposes them as
 * properties. Each setter writes to preferences only once isInitialized is true, so the init block
 * can load stored values into the properties without writing them back. On first run, init also
 * picks a subscription at random, stores it, logs which one was picked, and sets an offer deadline
 * one day ahead. Event and property logging is passed on to the EventController.
 */
package stretching.fitness.app.tools.profile

import android.content.Context
import android.content.SharedPreferences
import com.elrono.show.repository.util.pref.DefaultValuePreference
import java.util.Calendar
import kotlin.random.Random
import stretching.fitness.app.repo.event.EventController
import stretching.fitness.app.repo.event.EventDataScope
import stretching.fitness.app.repo.event.EventLoggerInterface
import stretching.fitness.app.repo.event.PropertyDataScope
import stretching.fitness.app.repo.event.PropertyLoggerInterface
import stretching.fitness.app.repo.profile.ProfileScope
import stretching.fitness.app.util.PayrollSubscriptions

class ProfileRepository(
    private val context: Context,
    private val eventController: EventController
) : EventLoggerInterface,
    PropertyLoggerInterface {

    private val prefs: SharedPreferences = context.getSharedPreferences("user_profile_repository", Context.MODE_PRIVATE)
    /**
     * Stays false for the whole init block so setters do not write back the values just read; it
     * becomes true as the last step of init.
     */
    var isInitialized: Boolean = false

    val musicPref = DefaultValuePreference<String>(prefs, ":use:music:url", "")

    /**
     * The feeling is stored as FeelingName.value, not its ordinal. The default ADRENALINE has
     * value 0, which matches the 0 that init reads when nothing is stored.
     */
    var doneFeeling: FeelingName = FeelingName.ADRENALINE
        set(value) {
            field = value
            if (isInitialized) {
                prefs.edit().putInt(ProfileScope.DoneFeeling.prefName, field.value).apply()
            }
        }

    val isFirstTaskFinishedPref = DefaultValuePreference<Boolean>(prefs, ProfileScope.IsFirstTaskFinished.prefName, false)


    // set init state + update with pref
    var userLevel: StretchingProgramType = StretchingProgramType.LITE
        set(value) {
            field = value
            if (isInitialized) {
                prefs.edit().putString(ProfileScope.UserLevel.prefName, field.value).apply()
            }
        }

    var isOnboardingPassed: Boolean = false
        set(value) {
            field = value
            if (isInitialized) {
                prefs.edit().putBoolean(ProfileScope.OnboardingPassed.prefName, value).apply()
            }
        }

    var currentTrialSubscription: PayrollSubscriptions = PayrollSubscriptions.ANNUAL_FREE_TRIAL
        set(value) {
            field = value
            if (isInitialized) {
                prefs.edit().putString(ProfileScope.CurrentSubscription.prefName, field.value).apply()
            }
        }

    var offerEndsTime: Calendar = Calendar.getInstance()
        set(value) {
            field = value
            if (isInitialized) {
                prefs.edit().putLong(ProfileScope.OfferExpires.prefName, field.timeInMillis).apply()
            }
        }

    var launcherCounter: Int = 0
        set(value) {
            field = value
            if (isInitialized) {
                prefs.edit().putInt(ProfileScope.LauncherCount.prefName, field).apply()
            }
        }

    var isRatingSent: Boolean = false
        set(value) {
            field = value
            if (isInitialized) {
                prefs.edit().putBoolean(ProfileScope.RatingSentPref.prefName, field).apply()
            }
        }

    init {
        val idx = prefs.getInt(ProfileScope.DoneFeeling.prefName, 0)
        // An unknown stored number, for example 5, falls back to ADRENALINE.
        doneFeeling = FeelingName.values().firstOrNull { it.value == idx } ?: FeelingName.ADRENALINE

        if (prefs.contains(ProfileScope.CurrentSubscription.prefName)) {
            // A stored string that matches no PayrollSubscriptions value falls back to
            // WEEKLY_SUBSCRIPTION, not to the property's ANNUAL_FREE_TRIAL default.
            currentTrialSubscription = PayrollSubscriptions.values()
                                           .firstOrNull { it.value == prefs.getString(ProfileScope.CurrentSubscription.prefName, null) } ?: PayrollSubscriptions.WEEKLY_SUBSCRIPTION
        } else {
            // The choice is written to prefs directly because isInitialized is still false, so the
            // setter alone would not save it. Later launches take the contains branch and keep the
            // same choice.
            val testYear = Random.nextBoolean()

            if (testYear) {
                prefs.edit().putString(ProfileScope.CurrentSubscription.prefName, PayrollSubscriptions.ANNUAL_DISCOUNT_TRIAL.value).apply()
                currentTrialSubscription = PayrollSubscriptions.ANNUAL_DISCOUNT_TRIAL
            } else {
                prefs.edit().putString(ProfileScope.CurrentSubscription.prefName, PayrollSubscriptions.WEEKLY_SUBSCRIPTION.value).apply()
                currentTrialSubscription = PayrollSubscriptions.WEEKLY_SUBSCRIPTION
            }

            // This is logged only on the first-run branch, recording either "annual" or "default".
            logEvent(EventDataScope.TestYearSubscription(if (testYear) "annual" else "default"))
         }


        // On first run the deadline is now plus one day and is stored directly. After that the
        // stored millis are loaded, so the deadline stays fixed from the first launch.
        offerEndsTime = if (!prefs.contains(ProfileScope.OfferExpires.prefName)) {
            Calendar.getInstance().also {
                it.add(Calendar.DAY_OF_YEAR, 1)
                prefs.edit().putLong(ProfileScope.OfferExpires.prefName, it.timeInMillis).apply()
            }
        } else {
            Calendar.getInstance().also {
                it.timeInMillis = prefs.getLong(
                    ProfileScope.OfferExpires.prefName,
                    Calendar.getInstance().also { it.add(Calendar.DAY_OF_YEAR, 1) }.timeInMillis
                )
            }
        }

        // A missing or unknown level string resolves to LITE.
        userLevel = StretchingProgramType.values()
            .firstOrNull { it.value == prefs.getString(ProfileScope.UserLevel.prefName, StretchingProgramType.LITE.value) } ?: StretchingProgramType.LITE

        isOnboardingPassed = prefs.getBoolean(ProfileScope.OnboardingPassed.prefName, false)
        isRatingSent = prefs.getBoolean(ProfileScope.RatingSentPref.prefName, false)
        launcherCounter = prefs.getInt(ProfileScope.LauncherCount.prefName, 0)

        // This must stay last, since any property assigned after this point would be written back
        // to prefs.
        isInitialized = true
    }

    /**
     * Returns true once the current time reaches or passes offerEndsTime, for example one day
     * after the first launch.
     */
    fun isOfferExpired(): Boolean {
        return Calendar.getInstance().timeInMillis.let { now ->
            (now >= offerEndsTime.timeInMillis)
        }
    }

    override fun logEvent(event: EventDataScope) {
        eventController.logEvent(event)
    }

    override fun logProperty(property: PropertyDataScope) {
        eventController.logProperty(property)
    }
}
