/*
 * Loads the preloading items for one program and day, hands their video objects to a session
 * repository from the factory, and turns the batch download results into a progress fraction.
 * setSession reads the first item list, stores it in itemsState and starts the RxJava download.
 * Each emission replaces downloadingState, which combines with itemsState into downloadProgress.
 * completedState completes when progress reaches 1 or the batch finishes, errors go to errorState,
 * and onCleared stops the token's session.
 */
package stretching.fitness.app.customized.preloading

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elrono.show.repository.s3.BatchItemResult

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.schedulers.Schedulers

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take

import stretching.fitness.app.customized.factory.PreloadingSessionFactory
import stretching.fitness.app.customized.preloader.PreloadingDataSource
import stretching.fitness.app.customized.preloader.PreloadingDto
import stretching.fitness.app.customized.preloader.PreloadingSessionToken

@HiltViewModel
class PreloadingViewModel @Inject constructor(
    private val preloadingSessionFactory: PreloadingSessionFactory,
    private val preloadingDataSource: PreloadingDataSource,
) : ViewModel() {

    /**
     * Guard so the item query and download start at most once per ViewModel, even if setSession is
     * called again.
     */
    private var isSessionCreated: Boolean = false
    private val dayDeferred = CompletableDeferred<Int>()
    private val programDeferred = CompletableDeferred<Long>()

    val token = PreloadingSessionToken()

    val dayState = MutableStateFlow(0)

    val itemsState = MutableStateFlow<List<PreloadingDto>>(listOf())

    private val downloadingState = MutableStateFlow<List<BatchItemResult>>(listOf())

    val completedState = CompletableDeferred<Unit>()

    val downloadProgress: Flow<Float> = downloadingState.combine(itemsState) { downloading, items ->
            downloading to items
        }
        .mapLatest { (downloading, items) ->
            val progressList = downloading.map { it.progress }
            // Sums the per-item progress values, so results with progress 1, 0.5 and 0 give 1.5.
            val progress = if (progressList.isEmpty()) 0f else progressList.reduce { acc, d -> acc + d }
            // Divides by the item count, so 1.5 over three items gives 0.5; with no items it
            // divides by 1 instead of 0.
            progress / if (items.isEmpty()) 1 else items.size
        }.onEach {
            // This runs only while downloadProgress is collected, and a second complete call on a
            // finished deferred has no effect.
            if (it == 1f) {
                completedState.complete(Unit)
            }
        }

    val errorState = MutableStateFlow<Throwable?>(null)

    private var disposable = CompositeDisposable()

    /**
     * Only the first call sets the day and program, and later calls keep those values.
     */
    fun initialize(day: Int, program: Long) {
        if (!dayDeferred.isCompleted) {
            dayDeferred.complete(day)
        }
        if (!programDeferred.isCompleted) {
            programDeferred.complete(program)
        }
    }

    fun setSession(program: Long, day: Int) {
        if (isSessionCreated) {
            return
        }
        isSessionCreated = true
        dayState.value = day
        // take(1) uses only the first emitted list, so later data source changes do not restart
        // the download.
        preloadingDataSource.getPreloadingItemsFlow(program, day)
            .take(1)
            .onEach {
                val entities = mutableListOf<PreloadingDto>()
                entities.addAll(it)
                itemsState.value = entities
                startDownloading(entities)
            }
            .launchIn(viewModelScope)
    }

    private fun startDownloading(entities: List<PreloadingDto>) {
        val repository = preloadingSessionFactory
            .create(token, entities.mapTo(ArrayList(entities.size)) { it.videoDbObject })
        val disposable2 = repository
            .downloadBatch()
            .observeOn(Schedulers.io())
            .subscribe(
                {
                    // Each emission carries the full result list and replaces the previous one.
                    downloadingState.value = it.result
                },
                {
                    // Emptying the results drops progress back to 0.
                    downloadingState.value = listOf()
                    errorState.value = it
                },
                {
                    completedState.complete(Unit)
                }
            )
        disposable += disposable2
    }

    fun restartDownloading() {
        // Disposes the running batch first so two subscriptions never write downloadingState at
        // once.
        disposable.clear()
        disposable = CompositeDisposable()
        startDownloading(itemsState.value)
    }

    fun getSessionUuid() = token.uuid

    override fun onCleared() {
        preloadingSessionFactory.stop(token)
        disposable.clear()
        super.onCleared()
    }
}
