/*
 * Sets up the app process when Android creates it: Hilt injects the four fields, then onCreate
 * stores this instance as a shared context and starts Firebase, Flurry, AppsFlyer, Amplitude and
 * Branch before configuring the injected modules. The AppsFlyer UID read after start ties
 * Amplitude, the payroll module and the death watcher to one install id. Injected fields are
 * usable only after super.onCreate, so every use of them follows that call.
 */
package stretching.fitness.app

import android.app.Application
import android.content.Context
import com.amplitude.api.Amplitude
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.elrono.show.billing.PayrollModule
import com.elrono.show.repository.util.base.BaseApplication
import com.elrono.show.tdw.DeathWatcher
import com.flurry.android.FlurryAgent
import com.google.firebase.FirebaseApp
import dagger.hilt.android.HiltAndroidApp
import io.branch.referral.Branch
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import stretching.fitness.app.tools.testing.TestingManager
import stretching.fitness.app.util.RxJavaErrorHandler
import timber.log.Timber

@HiltAndroidApp(Application::class)
class StretchingApplication : Hilt_StretchingApplication() {
    @Inject
    lateinit var advertisingRepository: AdvertisingRepository

    @Inject
    lateinit var payrollModule: PayrollModule

    @Inject
    lateinit var deathWatcher: DeathWatcher

    @Inject
    lateinit var testingManager: TestingManager

    override fun onCreate() {
        super.onCreate()

        // Both the base class holder and this class's companion point at this instance, so code
        // using either finds a context once onCreate has run.
        BaseApplication.applicationContext = this
        StretchingApplication.applicationContext = this

        FirebaseApp.initializeApp(this)

        FlurryAgent.Builder()
            .withLogEnabled(true)
            .build(this, "YOUR_FLURRY_API_KEY")

        AppsFlyerLib.getInstance().init(
            "YOUR_APPSFLYER_DEV_KEY",
            object : AppsFlyerConversionListener {
                override fun onConversionDataSuccess(p0: MutableMap<String, Any>?) {}
                override fun onConversionDataFail(p0: String?) {}
                override fun onAppOpenAttribution(p0: MutableMap<String, String>?) {}
                override fun onAttributionFailure(p0: String?) {}
            },
            this,
        )

        AppsFlyerLib.getInstance().start(this)

        // This is read after start, and the same id goes to Amplitude as its user id and to
        // payrollModule.
        val appsFlyerUID = AppsFlyerLib.getInstance().getAppsFlyerUID(this)

        Amplitude.getInstance()
            .initialize(
                this,
                "YOUR_AMPLITUDE_API_KEY",
                appsFlyerUID
            )
            .enableForegroundTracking(this)

        Branch.getAutoInstance(this)

        payrollModule.configure(appsFlyerUID, false)

        advertisingRepository.initialize(this)

        // The device token is logged off the main thread, so onCreate does not wait for it, and
        // any exception is dropped.
        GlobalScope.launch {
            try {
                Timber.d(
                    "TAG %s",
                    testingManager.getDeviceToken()
                )
            } catch (e: Exception) {
            }
        }
        testingManager.initialize()

        RxJavaErrorHandler.handle()

        deathWatcher.initialize(
            this,
            AppsFlyerLib.getInstance().getAppsFlyerUID(this)
        )
    }

    companion object {
        /**
         * Only this class can write it, and reading it before onCreate throws
         * UninitializedPropertyAccessException.
         */
        lateinit var applicationContext: Context
            private set
    }
}
