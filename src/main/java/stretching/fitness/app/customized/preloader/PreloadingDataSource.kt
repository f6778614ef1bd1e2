/*
 * Defines the source of each program-and-day preload list as a flow.
 */
package stretching.fitness.app.customized.preloader

import kotlinx.coroutines.flow.Flow

abstract class PreloadingDataSource {

    abstract fun getPreloadingItemsFlow(program: Long, day: Int): Flow<List<PreloadingDto>>
}
