package stretching.fitness.app

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

/**
 * PendingIntents marked immutable where the platform has the flag (Android 12 and later require
 * a mutability flag).
 */
fun getCompatiblePendingIntentActivity(context: Context, requestCode: Int, intent: Intent, flags: Int): PendingIntent =
    PendingIntent.getActivity(context, requestCode, intent, flags or immutableFlag())

fun getCompatiblePendingIntentBroadcast(context: Context, requestCode: Int, intent: Intent, flags: Int): PendingIntent =
    PendingIntent.getBroadcast(context, requestCode, intent, flags or immutableFlag())

private fun immutableFlag(): Int =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
