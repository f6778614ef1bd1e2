/*
 * Wraps a single batch built from the injected entities for one preloading session scope.
 * Whole-batch and single-entity downloads both go through that batch. Removal deletes the entity's
 * file straight from the repository cache.
 */
package stretching.fitness.app.customized.preloader

import com.elrono.show.repository.s3.BatchResult
import com.elrono.show.repository.s3.DownloadingResult
import com.elrono.show.repository.s3.Xi
import com.elrono.show.repository.s3.XiEntity
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject
import stretching.fitness.app.customized.dependencies.PreloadingSessionScope

@PreloadingSessionScope
class PreloadingBatchRepository @Inject constructor(
    private val token: PreloadingSessionToken,
    private val videoRepository: Xi,
    private val entities: List<XiEntity>
) {
    /**
     * Created once at construction, so the batch's entity set is fixed for this instance.
     */
    private val batchManager = videoRepository.createBatch(entities)

    fun downloadBatch(): Flowable<BatchResult> {
        return batchManager.download()
    }

    fun download(videoDbObject: XiEntity): Flowable<DownloadingResult> {
        return batchManager.download(videoDbObject)
    }

    fun remove(video: XiEntity) {
        videoRepository.cache.deleteFile(video)
    }

    fun clear() {}
}
