package stretching.fitness.app.executing.engine.headphones

import android.content.Intent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow of headphone states derived from the headset plug broadcasts emitted by [source].
 */
class HeadphonesStateFlow(private val source: Flow<Intent>) : Flow<HeadphonesStateEnum> {
    /**
     * Each collection collects source afresh and wraps the collector, so intents arrive already
     * mapped to states.
     */
    override suspend fun collect(collector: FlowCollector<HeadphonesStateEnum>) {
        source.collect(HeadphonesStateCollector(collector))
    }
}
