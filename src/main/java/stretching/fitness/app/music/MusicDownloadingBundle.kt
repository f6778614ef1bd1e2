/*
 * Holds the state of one music download: its DTO, its subscription handle and its latest result,
 * which can be updated.
 */
package stretching.fitness.app.music

import com.elrono.show.repository.s3.DownloadingResult
import io.reactivex.rxjava3.disposables.Disposable
import stretching.fitness.app.backend.dto.MusicDto

internal class MusicDownloadingBundle(
    var result: DownloadingResult?,
    val dto: MusicDto,
    val disposable: Disposable
)
