/*
 * Loads the music list from the backend with retries and turns it into presentation items, marking
 * which track is selected, cached on disk, downloading (with progress) or playing. The list, the
 * saved selection, the active downloads and the playing track each live in their own state flow.
 * The init block combines them, so any change rebuilds dataState. Playback goes through
 * musicPlayerManager, and downloads are Rx subscriptions tracked as bundles in _downloadingState.
 * onCleared disposes every download and closes the player.
 */
package stretching.fitness.app.music

import android.net.Uri
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrono.show.billing.PayrollModule
import com.elrono.show.repository.s3.DownloadingResult
import com.elrono.show.repository.s3.Xi
import com.elrono.show.repository.s3.XiEntity
import com.elrono.show.repository.util.Quadruple
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Collections
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.sample
import stretching.fitness.app.AdvertisingRepository
import stretching.fitness.app.backend.dto.MusicDto
import stretching.fitness.app.repo.BackendRepository
import stretching.fitness.app.tools.profile.ProfileRepository
import stretching.fitness.app.tools.testing.MusicBlockedEnum
import stretching.fitness.app.tools.testing.TestingManager

class MusicActivityViewModel @Inject constructor(
    private val backendRepository: BackendRepository,
    private val xi: Xi,
    private val musicPlayerManager: MusicPlayerManager,
    private val profileRepository: ProfileRepository,
    private val advertisingRepository: AdvertisingRepository,
    private val payrollModule: PayrollModule,
    private val testingManager: TestingManager
) : ViewModel() {

    val musicBlocked: MutableStateFlow<MusicBlockedEnum> = testingManager._musicBlocked
    val advertisingState: CompletableDeferred<Unit> = advertisingRepository.statusState

    val subscriptionFlow: Flow<Boolean> = payrollModule.isSubscribed().flow

    /**
     * Stays null until the first rebuild, and dataState drops nulls, so collectors see nothing
     * until the backend list has loaded.
     */
    private val _dataState = MutableStateFlow<List<MusicPresentation>?>(null)

    val dataState: Flow<List<MusicPresentation>> = _dataState.filterNotNull()

    private val _originState = MutableStateFlow<List<MusicDto>?>(null)

    /**
     * An empty string means no saved preference; transformRequest then marks the first item as
     * selected.
     */
    private val _selectingState = MutableStateFlow("")

    private val _playingState = MutableStateFlow<MusicDto?>(null)

    /**
     * Every change swaps in a new list instead of mutating this one. A StateFlow skips a value
     * equal to the current one, so an in-place edit of the same list would never notify the
     * combine in init.
     */
    private val _downloadingState = MutableStateFlow(Collections.synchronizedList(mutableListOf<MusicDownloadingBundle>()))

    private val disposable = CompositeDisposable()

    val isSubscribed: Boolean
        get() = payrollModule.isSubscribed().value


    init {

        // The saved preference drives the selection, so setSelected only needs to write the
        // preference.
        profileRepository.musicPref.flow
            .onEach { _selectingState.value = it }
            .launchIn(viewModelScope)

        viewModelScope.launch {
            tryReload()
        }

        // Nothing is emitted until _originState is non-null. Progress ticks are sampled every 42
        // ms and the combined result every 15 ms, so bursts of updates collapse into the latest
        // value per period.
        combine(
            _originState.filterNotNull(),
            _selectingState,
            _downloadingState.sample(42),
            _playingState
        ) { origin, selecting, downloading, playing ->
            Quadruple(origin, selecting, downloading, playing)
        }.catch {
        }.sample(15).onEach { (origin, selecting, downloading, playing) ->
            _dataState.value = transformRequest(
                origin,
                selecting,
                downloading,
                playing
            )
        }.launchIn(viewModelScope)
    }

    private suspend fun transformRequest(
        origin: List<MusicDto>,
        selecting: String,
        downloading: List<MusicDownloadingBundle>,
        playing: MusicDto?
    ): List<MusicPresentation> {

        // For example, with selecting empty, item 0 is selected; with selecting equal to item 3's
        // URL, only items with that URL are. isDownloading is true as soon as a bundle exists,
        // even while its result is still null. Progress is read only from a Progress result and is
        // 0f otherwise.
        return origin.mapIndexed { index, dto ->
            MusicPresentation.Item(
                dto = dto,
                isSelected = if (selecting.isEmpty() && index == 0) { true }
                                else { selecting == dto.musicUrl },

                isDownloaded = xi.cache.isDownloaded(XiEntity.ofUrl(dto.musicUrl)),


                isDownloading = downloading.firstOrNull { it.dto.id == dto.id } != null,
                progress = (downloading.firstOrNull { it.dto.id == dto.id }?.result as? DownloadingResult.Progress)?.progress ?: 0f,
                isPlaying = playing != null && dto.id == playing.id,
            )
        }
    }

    fun setSelected(dto: MusicDto) {
        profileRepository.musicPref.value = dto.musicUrl
    }

    fun launchPlaying(dto: MusicDto) {
        // Tapping the track that is already playing pauses it and clears the playing state, so a
        // second tap acts as a toggle.
        if (dto.id == _playingState.value?.id) {
            musicPlayerManager.pause()
            _playingState.value = null
            return
        } else {
            _playingState.value = dto

            // A cached copy is played from its local file, and any other track is streamed from
            // its URL.
            if (!xi.cache.isDownloaded(XiEntity.ofUrl(dto.musicUrl))) {
                musicPlayerManager.handleUri(Uri.parse(dto.musicUrl))
            } else {
                musicPlayerManager.handleUri(Uri.fromFile(xi.cache.getFile(XiEntity.ofUrl(dto.musicUrl))))
            }

            musicPlayerManager.setVolume(0.9f)
            musicPlayerManager.resume()
        }
    }

    fun launchOrStopDownloading(dto: MusicDto) {
        // The same call starts or cancels a download, depending on whether a bundle for this id is
        // already tracked.
        val index = _downloadingState.value.indexOfFirst { it.dto.id == dto.id }

        if (index != -1) {
            Log.d("TAG", "Will handle stop")
            stopDownloading(dto)
        } else {
            Log.d("TAG", "Will handle start")
            startDownload(dto)
        }
    }

    private fun startDownload(dto: MusicDto) {
        // Returns early so a second download of the same track is never started.
        val index = _downloadingState.value.indexOfFirst { it.dto.id == dto.id }

        if (index != -1) {
            return
        }

        // Declared before the subscribe so the onNext lambda can pass its own disposable into the
        // bundle. delaySubscription defers the upstream, so the assignment normally happens before
        // the first item arrives. An item that arrives while the variable is still null is dropped
        // by the ?.let.
        var downloadingDisposable: Disposable? = null

        downloadingDisposable = xi.getFile(XiEntity.ofUrl(dto.musicUrl))
            .delaySubscription(3, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { downloadingDisposable?.let { current -> newDownloadingState(dto, current, it) } },
                { removeDownloadingState(dto) },
                { removeDownloadingState(dto) }
            )
        // Held in the composite so onCleared disposes any download still running.
        disposable.add(downloadingDisposable)

        // Added after subscribing with a null result; newDownloadingState replaces it once
        // progress arrives.
        addNewDownloading(MusicDownloadingBundle(
            dto = dto,
            disposable = downloadingDisposable,
            result = null
        ))
    }

    private fun stopDownloading(dto: MusicDto) {
        val list = _downloadingState.value
        val index = list.indexOfFirst { it.dto.id == dto.id }

        if (index == -1) {
            return
        }

        Log.d("TAG", "Stopped")

        // Disposing ends the subscription, so the completion handler will not run; the bundle is
        // therefore removed here.
        list[index].disposable.dispose()

        _downloadingState.value = Collections.synchronizedList(mutableListOf<MusicDownloadingBundle>()).apply {
            this.addAll(_downloadingState.value)
            removeAt(index)
        }
    }

    private fun addNewDownloading(newBundle: MusicDownloadingBundle) {
        _downloadingState.value = Collections.synchronizedList(mutableListOf<MusicDownloadingBundle>()).apply {
            addAll(_downloadingState.value)
            add(newBundle)
        }
    }

    /**
     * If no bundle is found, for example because an item arrived before addNewDownloading, one is
     * added; otherwise the bundle at that index is replaced.
     */
    private fun newDownloadingState(dto: MusicDto, disposable: Disposable, result: DownloadingResult) {
        val list = _downloadingState.value
        val index = list.indexOfFirst { it.dto.id == dto.id }

        if (index == -1){
            addNewDownloading(MusicDownloadingBundle(
                dto = dto,
                disposable = disposable,
                result = result
            ))
            return
        }

        _downloadingState.value = Collections.synchronizedList(mutableListOf<MusicDownloadingBundle>()).apply {
            this.addAll(_downloadingState.value)
            this[index] = MusicDownloadingBundle(
                dto = dto,
                disposable = disposable,
                result = result
            )
        }
    }

    private fun removeDownloadingState(dto: MusicDto) {
        val list = _downloadingState.value
        val index = list.indexOfFirst { it.dto.id == dto.id }

        if (index == -1) {
            return
        }

        _downloadingState.value = Collections.synchronizedList(mutableListOf<MusicDownloadingBundle>()).apply {
            this.addAll(_downloadingState.value)
            this.removeAt(index)
        }
    }

    private var retryCount = 0

    /**
     * The delay is retryCount × 4000 ms: 0, 4, 8, 12, 16 and then 20 s. After six failed attempts
     * retryCount is 6 and the next call returns without trying again.
     */
    private suspend fun tryReload() {
        if (retryCount > 5) return
        delay(retryCount * 2 * TimeUnit.SECONDS.toMillis(2))
        // Stops retrying once the viewModelScope is no longer active.
        if (!coroutineContext.isActive) return
        retryCount++
        try {
            _originState.value = backendRepository.getMusic()
        } catch (ex: Exception) {
            Log.d("TAG", ex.toString())
            // Each failure recurses into the next delayed attempt.
            tryReload()
        }
    }

    /**
     * clear() disposes every tracked download subscription before the player is closed.
     */
    override fun onCleared() {
        disposable.clear()
        musicPlayerManager.close()
        super.onCleared()
    }

    /**
     * Unlike launchPlaying, this pauses whatever is playing unconditionally, and clearing the
     * state unmarks the item.
     */
    fun stop() {
        musicPlayerManager.pause()
        _playingState.value = null
    }
}
