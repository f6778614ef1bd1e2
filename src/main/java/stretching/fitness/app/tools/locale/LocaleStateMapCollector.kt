/*
 * Applies !! to each value, so it must sit behind the null filter.
 */
package stretching.fitness.app.tools.locale

import kotlinx.coroutines.flow.FlowCollector

class LocaleStateMapCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        collector.emit(value!!)
    }
}
