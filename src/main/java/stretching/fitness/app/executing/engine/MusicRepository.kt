/*
 * Produces the music file to play by taking only the first value of the profile's music
 * preference. If that value is empty, it falls back to the musicUrl of the first entry from the
 * backend. It then downloads the file through xi and emits only the finished file.
 */
package stretching.fitness.app.executing.engine

import com.elrono.show.repository.s3.DownloadingResult
import com.elrono.show.repository.s3.Xi
import com.elrono.show.repository.s3.XiEntity
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.rx3.asFlowable
import stretching.fitness.app.repo.BackendRepository
import stretching.fitness.app.tools.profile.ProfileRepository

class MusicRepository @Inject constructor(
    private val xi: Xi,
    val backendRepository: BackendRepository,
    private val profileRepository: ProfileRepository
) {

    fun getMusic(): Flowable<File> {
        return profileRepository
            .musicPref
            .flow
            .take(1)
            .map {
                it.takeIf { it.isNotEmpty() }
                    ?: try {
                        // Any exception here gives an empty string, and that empty string is still
                        // passed to download.
                        backendRepository.getMusic().first().musicUrl
                    } catch (e: Exception) {
                        ""
                    }
            }
            .asFlowable()
            .flatMap(::download)
    }

    /**
     * Progress events are filtered out, so subscribers only see completed files, delivered on the
     * io scheduler.
     */
    private fun download(priorityMusic: String): Flowable<File> {
        return xi
            .getFile(XiEntity.ofUrl(priorityMusic))
            .observeOn(Schedulers.io())
            .filter { it is DownloadingResult.Result }
            .map { (it as DownloadingResult.Result).result }
    }
}
