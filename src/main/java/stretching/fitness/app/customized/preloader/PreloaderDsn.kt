/*
 * Builds, for a program and day, the list of items to preload: one entry per workout from the
 * database, plus one music entry when a music URL can be found. The music URL comes from the
 * stored preference and falls back to the backend. Each time the workouts flow emits, the whole
 * list is rebuilt.
 */
package stretching.fitness.app.customized.preloader

import com.elrono.show.repository.s3.XiEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.take
import stretching.fitness.app.repo.BackendRepository
import stretching.fitness.app.repo.DatabaseRepository
import stretching.fitness.app.tools.profile.ProfileRepository
import stretching.fitness.app.tools.toXiEntity

class PreloaderDsn(
    private val databaseRepository: DatabaseRepository,
    private val backendRepository: BackendRepository,
    private val profileRepository: ProfileRepository
) : PreloadingDataSource() {

    override fun getPreloadingItemsFlow(program: Long, day: Int): Flow<List<PreloadingDto>> {
        // mapLatest cancels an unfinished rebuild when a newer workouts list arrives, so only the
        // latest list is emitted.
        return databaseRepository.getWorkouts(day, program).mapLatest { workouts ->
            val proPreloadingList = workouts.map {
                PreloadingDto(it.entity.id.toLong(), it.toXiEntity())
            }.toMutableList()

            proPreloadingList.apply {
                //获取音乐
                var url = profileRepository.musicPref.flow.take(1).map { musicPrefUrl ->
                    if (musicPrefUrl.isNotEmpty()) {
                        musicPrefUrl
                    } else {
                        // Any backend failure yields an empty URL, which skips the music entry
                        // rather than failing the whole list.
                        try {
                            backendRepository.getMusic().first().musicUrl
                        } catch (e: Exception) {
                            ""
                        }
                    }
                }.first()

                if (url.isNotEmpty()) {
                    add(
                        PreloadingDto(
                            -1141, XiEntity.ofUrl(url)
                        )
                    )
                }
            }
            proPreloadingList.toList()
        }
    }
}
