/*
 * Abstract BroadcastReceiver base whose onReceive ignores its arguments and returns Unit, leaving
 * all handling to subclasses.
 */
package stretching.fitness.app.service.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

abstract class HiltBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) = Unit
}
