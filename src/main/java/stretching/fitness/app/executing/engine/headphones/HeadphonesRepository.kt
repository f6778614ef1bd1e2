/*
 * Turns headset plug broadcasts into a flow of PLUGGED or UNPLUGGED states by wrapping a
 * broadcast-receiver flow in HeadphonesStateFlow.
 */
package stretching.fitness.app.executing.engine.headphones

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.elrono.show.repository.util.coroutines.CoroutinesBroadcastReceiver
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class HeadphonesRepository @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * Each read of this property builds a new receiver and flow.
     */
    val flow: Flow<HeadphonesStateEnum>
        get() = HeadphonesStateFlow(
            CoroutinesBroadcastReceiver(
                context,
                IntentFilter(Intent.ACTION_HEADSET_PLUG)
            ).broadcastFlow
        )

}
