/*
 * Reports this install's user record as JSON to usersUrl and keeps the retry state in
 * SharedPreferences. initialize must run first: it opens the prefs, applies any token given
 * earlier through updateUninstallToken, stores the amplitude id, builds the HTTP client and reads
 * the app version. A send starts when a value is emitted onto sharedFlow, whose single collector,
 * launched in init, calls sendUser. sendUser makes up to three attempts and stores whether they
 * all failed, so the next initialize sends again.
 */
package com.elrono.show.tdw

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.squareup.moshi.Moshi
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor

class DeathWatcher(
    private val applicationToken: String,
    private val isDebug: Boolean,
    private val appPrefix: String,
    private val appsFlyerUID: String,
    private val usersUrl: String
) {
    /**
     * The empty handler discards uncaught exceptions, and SupervisorJob keeps one failed child
     * from cancelling the others, including the long-running collector.
     */
    private val coroutineScope =
        CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> } + SupervisorJob())
    /**
     * With no replay and no buffer, emit suspends until the collector takes the value, and a value
     * emitted while no collector is subscribed is dropped.
     */
    private val sharedFlow = MutableSharedFlow<Boolean>(0)
    private lateinit var prefs: SharedPreferences
    private lateinit var lastAttemptFailed: StoredFieldPreference<Boolean>
    private lateinit var uninstallToken: StoredFieldPreference<String>
    /**
     * Holds only the latest token passed before initialize, since each such call overwrites it.
     */
    private var preparedNewToken: String? = null
    internal var application: Application? = null

    fun initialize(app: Application, amplitudeUserId: String?) {
        // A second call returns at once, so the prefs and the stored fields are created only once.
        if (this.application != null) return
        prefs = app.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        this.application = app
        lastAttemptFailed = StoredFieldPreference(prefs, PREF_LAST_ATTEMPT_FAILED, false)
        uninstallToken = StoredFieldPreference(prefs, PREF_UNINSTALL_TOKEN, "")
        // Setting the failed flag makes the check further down trigger a send that carries the
        // pending token.
        preparedNewToken?.apply {
            uninstallToken.value = this
            lastAttemptFailed.value = true
        }
        this.amplitudeId = StoredFieldPreference(prefs, PREF_AMPLITUDE_ID, "")
        // A null id is stored as an empty string, which sendUser turns back into null.
        this.amplitudeId.value = amplitudeUserId ?: ""
        val logger = HttpLoggingInterceptor()
        logger.level = HttpLoggingInterceptor.Level.BODY
        val okHttpClientBuilder = OkHttpClient.Builder()
            .readTimeout(75, TimeUnit.SECONDS)
        if (isDebug) {
            okHttpClientBuilder.addInterceptor(logger)
        }
        okHttpClient = okHttpClientBuilder.build()
        val pInfo = app.packageManager?.getPackageInfo(app.packageName, 0)
        versionName = pInfo?.versionName ?: "unknown"
        // On API 28 and later, toInt keeps only the low 32 bits of longVersionCode.
        versionCode = if (pInfo == null) {
            0
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            pInfo.longVersionCode.toInt()
        } else {
            pInfo.versionCode
        }
        // A true flag left over from an earlier run means its last send never succeeded, so one is
        // retried now.
        if (lastAttemptFailed.value) {
            coroutineScope.launch {
                try{ sharedFlow.emit(false) } catch (_: Exception) {}
            }
        }
        ProcessLifecycleOwner.init(app)
        ProcessLifecycleOwner.get().lifecycle.addObserver(TdwProcessLifecycleObserver())
    }

    /**
     * Before initialize the token is only kept in memory; afterwards it is persisted and a send is
     * queued.
     */
    fun updateUninstallToken(token: String) {
        if (application == null) {
            preparedNewToken = token
            return
        }
        uninstallToken.value = token
        coroutineScope.launch {
            try{ sharedFlow.emit(false) } catch (_: Exception) {}
        }
    }

    /**
     * Attempts run back to back with no delay; for example, if attempts one and two throw and the
     * third succeeds, the flag becomes false and the method returns, while three failures set it
     * to true. Empty stored strings are sent as null.
     */
    internal suspend fun sendUser(inAppEvent: Boolean) {
        repeat(3) {
            try {
                val user = UserDto(
                    uid = "$appPrefix:$appsFlyerUID",
                    appToken = applicationToken,
                    version = versionName,
                    versionCode = versionCode,
                    isAndroid = true,
                    amplitudeUserId = if (amplitudeId.value.isEmpty()) null else amplitudeId.value,
                    token = if (uninstallToken.value.isEmpty()) null else uninstallToken.value,
                    activated = inAppEvent
                )
                val jsonString = moshi.adapter(UserDto::class.java).toJson(user)
                val requestBody = jsonString
                    .toRequestBody("application/json".toMediaType())
                // Any exception from this call counts as a failed attempt and moves on to the next
                // one.
                okHttpClient.makeCall(moshi, usersUrl, isDebug, requestBody)
                lastAttemptFailed.value = false
                return
            } catch (e: Exception) {
                if (isDebug) Log.e(TAG, "Error in retrofit", e) else null
            }
        }
        lastAttemptFailed.value = true
    }

    private lateinit var okHttpClient: OkHttpClient
    private val moshi: Moshi = Moshi.Builder().build()
    private lateinit var amplitudeId: StoredFieldPreference<String>
    private var versionCode: Int = 0
    private var versionName = ""

    init {
        // Every emission triggers a send once initialize() has been called
        coroutineScope.launch {
            try {
                // sendUser runs inside collect, so each send finishes before the next emitted
                // value is received. The application check is made again for every value.
                sharedFlow.collect { activated ->
                    if (application != null) {
                        try{ sendUser(activated) } catch (_: Exception) {}
                    }
                }
            } catch (_: Exception) {}
        }
    }

    private inner class TdwProcessLifecycleObserver : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        }
    }

    /**
     * These keys name the stored entries, so renaming one loses the value already saved under it.
     */
    companion object {
        private const val TAG = "DeathWatcher"
        private const val PREF_NAME = "tdw_prefs"
        private const val PREF_LAST_ATTEMPT_FAILED = "tdw_attempt_failed"
        private const val PREF_UNINSTALL_TOKEN = "tdw_uninstall"
        private const val PREF_AMPLITUDE_ID = "tdw_amplitude_id"
    }
}
