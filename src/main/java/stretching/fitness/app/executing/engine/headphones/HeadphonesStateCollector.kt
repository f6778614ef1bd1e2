/*
 * Converts headset plug intents into headphone states and forwards them downstream, acting as the
 * collector that HeadphonesStateFlow attaches to its intent source.
 */
package stretching.fitness.app.executing.engine.headphones

import android.content.Intent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each received [Intent] to a [HeadphonesStateEnum] and forwards it to [collector].
 */
class HeadphonesStateCollector<in T : Intent>(
    private val collector: FlowCollector<HeadphonesStateEnum>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(
            when (value.action) {
                Intent.ACTION_HEADSET_PLUG -> {
                    // A missing state extra reads as -1 and, like any value other than 1, maps to
                    // UNPLUGGED.
                    when (value.getIntExtra("state", -1)) {
                        0 -> HeadphonesStateEnum.UNPLUGGED
                        1 -> HeadphonesStateEnum.PLUGGED
                        else -> HeadphonesStateEnum.UNPLUGGED
                    }
                }

                else -> HeadphonesStateEnum.UNPLUGGED
            }
        )
    }
}
