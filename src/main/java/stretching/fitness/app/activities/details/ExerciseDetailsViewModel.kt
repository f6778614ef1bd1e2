/*
 * Loads one exercise from the database by a stored id and turns it into a stream of video widget
 * states. loadIfNot reads the exercise, registers a branch object for it, then follows the stream
 * from xi.getFile for the exercise's video URL. Each item becomes either a Loading state with the
 * preview URL or a Video state once the shared player is prepared. States are pushed to
 * videoStatus. setEntity must run before getExercise, createShareUrl or loadIfNot, and onCleared
 * releases the player and drops the subscription.
 */
package stretching.fitness.app.activities.details

import android.content.Context
import android.net.Uri
import com.elrono.show.billing.PayrollModule
import com.elrono.show.repository.s3.DownloadingResult
import com.elrono.show.repository.s3.Xi
import com.elrono.show.repository.s3.XiEntity
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Flowables
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx3.asFlowable
import ru.lannera.trainer.fit.db.captug.entities.ExerciseQueryDto
import stretching.fitness.app.AdvertisingRepository
import stretching.fitness.app.repo.DatabaseRepository
import stretching.fitness.app.repo.branch.BranchRepository
import stretching.fitness.app.tools.locale.LocaleRepository
import stretching.fitness.app.tools.video.PlayerFactory
import stretching.fitness.app.tools.video.ProgressiveMediaSourceFactory
import stretching.fitness.app.util.LocaleViewModel
import stretching.fitness.app.views.VideoWidgetStatus

class ExerciseDetailsViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val advertisingRepository: AdvertisingRepository,
    private val payrollModule: PayrollModule,
    private val databaseRepository: DatabaseRepository,
    localeRepository: LocaleRepository,
    private val branchRepository: BranchRepository,
    private val playerFactory: PlayerFactory,
    private val mediaSourceFactory: ProgressiveMediaSourceFactory,
    private val xi: Xi,
) : LocaleViewModel(localeRepository) {
    /**
     * Guards loadIfNot so that only one pipeline feeds videoStatus at a time.
     */
    private var alreadyLoaded: Boolean = false
    /**
     * One player is created with the ViewModel and reused for every Video state it emits.
     */
    val player: SimpleExoPlayer = playerFactory.getPlayer()

    val subscriptionFlow: Flow<Boolean> = payrollModule.isSubscribed().flow

    val adsState: CompletableDeferred<Unit> = advertisingRepository.getStatusState()

    /**
     * -1 means no id has been set yet; until setEntity runs, getExercise passes -1 to the
     * repository.
     */
    private var entityId: Int = -1

    /**
     * A BehaviorSubject replays the latest state to each new observer, so a re-attached view sees
     * the current Loading or Video state at once.
     */
    val videoStatus: BehaviorSubject<VideoWidgetStatus> = BehaviorSubject.create()

    /**
     * Holds the load subscription so onCleared can dispose it.
     */
    private val disposable = CompositeDisposable()

    /**
     * Only the first id is kept: setEntity(5) followed by setEntity(7) leaves entityId at 5.
     */
    fun setEntity(id: Int) {
        if (entityId == -1)
            entityId = id
    }

    suspend fun getExercise(): ExerciseQueryDto = databaseRepository.getExercise(entityId)

    /**
     * Reads the exercise again and registers a branch object for it before returning that object's
     * share URL.
     */
    suspend fun createShareUrl(): String {
        val dto = getExercise()

        val obj = branchRepository.create(dto)
        obj.addToSearch()
        return obj.getShareUrl()
    }

    fun loadIfNot() {

        if (alreadyLoaded) {
            return
        }

        // The flag is set before subscribing, so a second call does nothing while the first load
        // runs; an error clears it so a later call can load again.
        alreadyLoaded = true

        // flow wraps the suspend database read into a Flowable that emits exactly one exercise.
        disposable += flow {
            val exercise = getExercise()
            emit(exercise)
        }.asFlowable()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                val deepLinkObject = branchRepository.create(it)
                deepLinkObject.addToSearch()
            }.switchMap {
                Flowables.combineLatest(
                    xi.getFile(XiEntity.ofUrl(it.entity.videoUrl))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io()),
                    Flowable.just(it)
                )
            }.map {
                // it.first is the item from xi.getFile, and it.second is the exercise.
                val savedResult = it.first
                // The when covers both result kinds. Progress maps to Loading with the preview URL
                // and the progress value, and Result starts playback from the saved file.
                return@map when (savedResult) {
                    is DownloadingResult.Result -> {
                        // The saved file is turned into a file URI string for the media source
                        // factory.
                        player.setMediaSource(
                            mediaSourceFactory.createMediaSource(Uri.fromFile(savedResult.result).toString())
                        )

                        player.addListener(object : Player.EventListener {
                            override fun onPlayerError(error: ExoPlaybackException) {
                                super.onPlayerError(error)
                            }
                        })

                        player.prepare()
                        player.playWhenReady = true

                        VideoWidgetStatus.Video(player)
                    }
                    is DownloadingResult.Progress -> VideoWidgetStatus.Loading(it.second.entity.previewUrl,savedResult.progress)
                }
            }
            .subscribe(
                {
                    // The map and this emit run on the main thread because of the earlier
                    // observeOn.
                    videoStatus.onNext(it)
                },
                {
                    // a failed load may be started again by the next call
                    alreadyLoaded = false
                }
            )
    }

    /**
     * The player is released before the subscriptions are cleared.
     */
    override fun onCleared() {
        player.release()
        super.onCleared()
        disposable.clear()
    }
}
