/*
 * Speaks a localized string resource followed by a workout name through Android's TextToSpeech,
 * and reports whether an utterance is playing through speechFlow. connect() must run first: it
 * builds a fresh engine and attaches a progress listener that sets speechFlow true on start and
 * false on done or error. When the engine calls onInit, it picks the shared locale or falls back
 * to English, chooses the matching context for resolving strings, and replays any requests queued
 * while it was starting. pause() drops those queued requests and stops playback, while shutdown()
 * releases the engine.
 */
package stretching.fitness.app.executing.engine

import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import stretching.fitness.app.tools.locale.LocaleRepository

class SpeechManager @Inject constructor(
    @ApplicationContext
    private val compatActivity: Context,
    private val localeRepository: LocaleRepository
) : TextToSpeech.OnInitListener {

    val speechFlow = MutableStateFlow(false)

    /**
     * Captured at construction and used only to log how long the engine took to become ready in
     * onInit.
     */
    private val startEngineTime = System.currentTimeMillis()

    /**
     * Strings are resolved through this context in spell, and onInit replaces it so the text
     * matches the language the engine actually speaks.
     */
    private var mConfigurationContext: Context = compatActivity
    private var mTextToSpeech: TextToSpeech? = null

    private val TAG = "SpeechCompat"

    /**
     * Becomes true only after a successful onInit, and connect resets it; while it is false, spell
     * queues requests instead of speaking.
     */
    private var isReadyToSpeech = false

    // Requests made before the engine finished initialising; spoken from onInit.
    private val mDelayedSpeech = mutableListOf<DelayedSpeech>()

    /**
     * Calling connect again stops and releases the previous engine first, so only one engine and
     * listener are active; onInit arrives later, once the new engine has initialised.
     */
    fun connect() {
        shutdown()
        isReadyToSpeech = false
        mTextToSpeech = TextToSpeech(compatActivity, this).apply {
            setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onStart(utteranceId: String?) {
                    try {
                        speechFlow.value = true
                    } catch (e: Exception) {
                    }
                }

                override fun onDone(utteranceId: String?) {
                    try {
                        speechFlow.value = false
                    } catch (e: Exception) {
                    }
                }

                @Deprecated("Deprecated in Java")
                override fun onError(utteranceId: String?) {
                    try {
                        speechFlow.value = false
                    } catch (e: Exception) {
                    }
                }

            })
        }
    }

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            try {
                // If the shared locale reports missing data or is unsupported, both the voice and
                // the string context switch to English so that text and voice agree; any other
                // result keeps the shared locale's configuration.
                if (mTextToSpeech!!.setLanguage(localeRepository.getSharedLocale()).let {
                        it == TextToSpeech.LANG_MISSING_DATA || it == TextToSpeech.LANG_NOT_SUPPORTED
                    }) {
                    mTextToSpeech?.setLanguage(Locale("en"))
                    mConfigurationContext = localeRepository.createConfiguration("en")
                } else
                    mConfigurationContext = localeRepository.getAvailableConfiguration()

                isReadyToSpeech = true

                // Requests replay in the order they were made, and this runs after isReadyToSpeech
                // is set, so spell speaks them rather than queueing them again.
                if (mDelayedSpeech.isNotEmpty()) {
                    for (i in mDelayedSpeech.indices) {
                        spell(mDelayedSpeech[i].stringRes, mDelayedSpeech[i].workoutName)
                    }
                    mDelayedSpeech.clear()
                }

                Log.d(TAG, (System.currentTimeMillis() - startEngineTime).toString())
            } catch (e: Exception) {
            }
        }
    }

    /**
     * The text is the resolved resource, a space, then the name; a resource id of 0 means no
     * resource, so "Plank" becomes " Plank". QUEUE_ADD appends after the current speech instead of
     * cutting it off.
     */
    fun spell(defaultResource: Int, workoutName: String) {
        try {
            if (!isReadyToSpeech) {
                mDelayedSpeech.add(DelayedSpeech(defaultResource, workoutName))
                return
            }
            val x =
                "${if (defaultResource != 0) mConfigurationContext.getString(defaultResource) else ""} $workoutName"
            // Both branches send audio to STREAM_MUSIC and give a random utterance id, which the
            // progress listener needs in order to receive callbacks; API 21 and later take the id
            // as an argument, while older versions take it in the map.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val params = Bundle()
                params.putInt(
                    TextToSpeech.Engine.KEY_PARAM_STREAM,
                    AudioManager.STREAM_MUSIC
                )
                val flagSpeaking = mTextToSpeech!!.speak(
                    x,
                    TextToSpeech.QUEUE_ADD,
                    params, UUID.randomUUID().toString()
                )
                Log.d(TAG, flagSpeaking.toString())
            } else {
                val map = hashMapOf(
                    TextToSpeech.Engine.KEY_PARAM_STREAM to AudioManager.STREAM_MUSIC.toString(),
                    TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID to UUID.randomUUID().toString()
                )
                mTextToSpeech?.speak(x, TextToSpeech.QUEUE_ADD, map)
            }

        } catch (e: Exception) {
        }
    }

    /**
     * The engine stays alive after this, so later spell calls still speak.
     */
    fun pause() {
        try {
            mDelayedSpeech.clear()
            mTextToSpeech?.stop()
        } catch (e: Exception) {
        }
    }

    fun shutdown() {
        // Inside apply, stop and shutdown resolve to the engine's own methods, not this class's;
        // the finally block resets speechFlow even if either call throws.
        mTextToSpeech?.apply {
            try {
                stop()
                shutdown()
            } catch (e: Exception) {
            } finally {
                speechFlow.value = false
            }
        }
    }

    private class DelayedSpeech(val stringRes: Int, val workoutName: String)
}
