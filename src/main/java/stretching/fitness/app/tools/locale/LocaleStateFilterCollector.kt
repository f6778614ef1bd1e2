/*
 * Forwards each non-null value to the wrapped collector and silently drops nulls.
 */
package stretching.fitness.app.tools.locale

import kotlinx.coroutines.flow.FlowCollector

class LocaleStateFilterCollector(
    private val collector: FlowCollector<String?>
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        when {
            value != null -> collector.emit(value)
        }
    }
}
