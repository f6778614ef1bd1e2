/*
 * Each collection collects the upstream once, routing every emission through a
 * LocaleStateFilterCollector wrapped around the caller's collector.
 */
package stretching.fitness.app.tools.locale

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes only non-null locale values downstream.
class LocaleStateFilterFlow(
    private val upstream: Flow<String?>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(LocaleStateFilterCollector(collector))
    }

}
