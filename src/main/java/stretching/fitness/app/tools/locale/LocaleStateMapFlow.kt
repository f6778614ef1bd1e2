package stretching.fitness.app.tools.locale

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Exposes the filtered locale values as non-null strings.
class LocaleStateMapFlow(
    private val upstream: Flow<String?>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Relies on an upstream filter, because a null here would throw.
        upstream.collect(LocaleStateMapCollector(collector))
    }

}
