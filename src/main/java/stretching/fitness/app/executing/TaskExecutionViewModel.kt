/*
 * Runs one workout session: it loads a program's exercises through a TaskDataProvider, steps
 * through them by index, and exposes the current exercise, a working state and the volume status
 * as flows. The init block ties those flows to side effects. Pausing stops speech and the ding,
 * finishing releases music, speech and volume listening, and music follows the state and gets
 * quieter while speech plays. Unplugged headphones pause the session. setData must run before any
 * member that reads taskDataProvider, because that lateinit field is assigned only there.
 */
package stretching.fitness.app.executing

import android.net.Uri
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrono.show.billing.PayrollModule
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import stretching.fitness.app.executing.engine.DingManager
import stretching.fitness.app.executing.engine.ExecutorMusicManager
import stretching.fitness.app.executing.engine.MusicRepository
import stretching.fitness.app.executing.engine.SpeechManager
import stretching.fitness.app.executing.engine.headphones.HeadphonesRepository
import stretching.fitness.app.executing.engine.headphones.HeadphonesStateEnum
import stretching.fitness.app.executing.engine.volume.VolumeController
import stretching.fitness.app.executing.engine.volume.VolumeStatus
import stretching.fitness.app.repo.DatabaseRepository
import stretching.fitness.app.tools.AudioController
import stretching.fitness.app.tools.PersonalRepository
import stretching.fitness.app.tools.RepeatsRepository
import stretching.fitness.app.tools.locale.LocaleRepository
import stretching.fitness.app.tools.testing.TestingManager
import weight.watcher.base.branch.BranchRepository
import weight.watcher.base.branch.toDeepLinkObject

@HiltViewModel
class TaskExecutionViewModel @Inject constructor(
    private val databaseRepository: DatabaseRepository,
    private val repeatsRepository: RepeatsRepository,
    private val exerciseRepository: PersonalRepository,
    private val branchRepository: BranchRepository,
    private val dingManager: DingManager,
    private val musicRepository: MusicRepository,
    private val executorMusicManager: ExecutorMusicManager,
    private val volumeController: VolumeController,
    private val payrollKtxRepository: PayrollModule,
    private val audioController: AudioController,
    private val localeRepository: LocaleRepository,
    private val headphonesRepository: HeadphonesRepository,
    private val speechManager: SpeechManager,
    private val testingManager: TestingManager,
    ) : ViewModel() {

    var savedOrientationLock: Boolean = false

    /**
     * Assigned only in setData; reading errorState, getNextExercise, goNext, goPrevious or
     * getTotalExercises before that throws UninitializedPropertyAccessException.
     */
    private lateinit var taskDataProvider: TaskDataProvider

    private val disposable = CompositeDisposable()

    private val _currentState: MutableStateFlow<WorkingState?> = MutableStateFlow(null)
    private val _completedState: MutableStateFlow<Unit?> = MutableStateFlow(null)
    /**
     * The initial null is filtered out, and a StateFlow ignores an assignment equal to its current
     * value, so collectors see completion at most once even if Unit is set again.
     */
    val completedState: Flow<Unit> = _completedState.filterNotNull().map { }

    // В случае null значит что упражнение не доступно.
    private val _exerciseState: MutableStateFlow<ExecutingPresentation?> = MutableStateFlow(null)

    /**
     * Index into the provider's items; starting at -1 lets the first goNext load index 0.
     */
    var currentExercise = -1
        private set

    /**
     * True after goNext and false after goPrevious.
     */
    var isMovedForward = true
        private set

    val exerciseState: Flow<ExecutingPresentation> = _exerciseState.filterNotNull()

    val currentState: Flow<WorkingState> = _currentState.filterNotNull()

    /**
     * Synchronous read for callers outside a coroutine; it is null until a state is first set.
     */
    val stateNow: WorkingState?
        get() = _currentState.value

    val volumeState: Flow<VolumeStatus>
        get() = volumeController.volumeStatusSubject

    val volumeStateNow: VolumeStatus
        get() = volumeController.volumeStatusSubject.value

    val errorState: Flow<Throwable>
        get() = taskDataProvider.errorState

    val locale: Locale
        get() = localeRepository.getSharedLocale()

    val isSubscribed: Boolean
        get() = payrollKtxRepository.isSubscribed().value

    private var program = -1
    private var day= -1

    var spentTime = System.currentTimeMillis()

    private var dingJob: Job? = null

    init {
        // Both are undone in releaseResources, which runs when the state becomes FINISHED and
        // again in onCleared.
        volumeController.register()
        speechManager.connect()

        currentState
            .onEach {
                // PAUSE only silences speech and the ding, while FINISHED tears down music, speech
                // and volume listening.
                when (it) {
                    WorkingState.PAUSE -> removeSounds()
                    WorkingState.FINISHED -> releaseResources()
                    else -> Unit
                }
            }
            .launchIn(viewModelScope)

        // Whenever either speech activity or volume status changes, both latest values are applied
        // together to the music volume.
        speechManager.speechFlow
            .combine(volumeState) { speaking, status ->
                (speaking to status)
            }.onEach { pair ->
                setSpeakingVolume(pair.second, pair.first)
            }
            .launchIn(viewModelScope)

        disposable.add(
            musicRepository.getMusic()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                           // Each music file emitted is turned into a file Uri on the main thread
                           // and handed to the music manager.
                           executorMusicManager.handleUri(Uri.fromFile(it))
                }, {

                })
        )

        combine(currentState, exerciseState) { ws, ep ->
            (ws to ep)
        }.onEach { (ws, ep) ->
            if (ep is ExecutingPresentation.StarterData) {
                executorMusicManager.pause()
                return@onEach
            }

            // Outside the starter screen, music mirrors the state; null never arrives here because
            // both source flows drop nulls.
            when (ws) {
                WorkingState.ONGOING -> executorMusicManager.resume()
                WorkingState.PAUSE -> executorMusicManager.pause()
                WorkingState.FINISHED -> executorMusicManager.close()
                else -> {}
            }
        }.launchIn(viewModelScope)


        // Unplugging headphones pauses the workout. The first value is the sticky broadcast that
        // registering delivers (the current state, not a change), so it is skipped.
        headphonesRepository.flow
            .drop(1)
            .onEach { hse ->
            when(hse) {
                HeadphonesStateEnum.UNPLUGGED -> { setState(WorkingState.PAUSE) }
                else -> Unit
            }
        }.launchIn(viewModelScope)

        addToSearch()
    }

    fun setState(state: WorkingState) {
        // The check skips writing a value that is already current.
        if (_currentState.value != state) {
            _currentState.value = state
        }
    }

    /**
     * Toggles play and pause: ONGOING becomes PAUSE, and PAUSE or no state yet becomes ONGOING; a
     * FINISHED session is never reopened.
     */
    fun swapState() {
        if (_currentState.value == WorkingState.FINISHED) {
            return
        }

        if (_currentState.value != WorkingState.ONGOING) {
            _currentState.value = WorkingState.ONGOING
        } else {
            _currentState.value = WorkingState.PAUSE
        }
    }

    /**
     * Unlike swapState, forceGo and forcePause only move toward one state and do nothing when
     * already there or finished.
     */
    fun forceGo() {
        if (_currentState.value == WorkingState.FINISHED) {
            return
        }

        if (_currentState.value != WorkingState.ONGOING) {
            _currentState.value = WorkingState.ONGOING
        }
    }

    fun forcePause() {
        if (_currentState.value == WorkingState.FINISHED) {
            return
        }

        if (_currentState.value != WorkingState.PAUSE) {
            _currentState.value = WorkingState.PAUSE
        }
    }

    /**
     * Peeks without moving currentExercise; for example, at index 2 it asks the provider for index
     * 3.
     */
    suspend fun getNextExercise(): ExecutingPresentation? = taskDataProvider.getItem(currentExercise + 1)


    fun getString(id: Int) = localeRepository.getString(id)

    suspend fun goNext() {
        // For example, from the initial -1 the index becomes 0; once the provider has no item at
        // the new index it returns null and the session finishes.
        currentExercise += 1
        isMovedForward = true
        val nextExercise = taskDataProvider.getItem(currentExercise)

        // A null item marks the end: the state becomes FINISHED, completion is signalled, and the
        // exercise state is cleared, which exerciseState collectors do not see because nulls are
        // filtered.
        if (nextExercise == null) {
            setState(WorkingState.FINISHED)
            _currentState.value = WorkingState.FINISHED

            _completedState.value = Unit
            _exerciseState.value = null
        } else {
            // Every successful step sets the state to ONGOING, so a paused session resumes on
            // navigation.
            setState(WorkingState.ONGOING)
            _exerciseState.value = nextExercise
        }
    }

    suspend fun goPrevious() {
        // At index 0, going back does nothing.
        if (currentExercise - 1 < 0) {
            return
        }

        currentExercise -= 1
        isMovedForward = false
        val nextExercise = taskDataProvider.getItem(currentExercise)

        if (nextExercise == null) {
            setState(WorkingState.FINISHED)
            _currentState.value = WorkingState.FINISHED

            _completedState.value = Unit
            _exerciseState.value = null
        } else {
            setState(WorkingState.ONGOING)
            _exerciseState.value = nextExercise
        }
    }

    fun setData(p: Int, d: Int) {
        // Once program and day both hold values other than -1, later calls return without
        // rebuilding the provider.
        if (program != -1 && day != -1) {
            return
        }
        program = p
        day = d

        taskDataProvider = TaskDataProvider(
            databaseRepository,
            repeatsRepository,
            p,
            d,
            viewModelScope,
            testingManager
        )

        // Loads the first exercise asynchronously; exerciseState emits nothing until the provider
        // returns it.
        viewModelScope.launch {
            goNext()
        }
    }

    private fun addToSearch() {
        // Each rest, executor or repeats presentation is turned into a deep-link object and added
        // to search; other presentations, such as the starter screen, are ignored.
        exerciseState.onEach {
            when(it) {
                is ExecutingPresentation.ExecutorRest -> branchRepository.create(it.dto.toDeepLinkObject())
                    .addToSearch()
                is ExecutingPresentation.ExecutorData -> branchRepository.create(it.dto.toDeepLinkObject())
                    .addToSearch()
                is ExecutingPresentation.RepeatsData -> branchRepository.create(it.dto.toDeepLinkObject())
                    .addToSearch()
                else -> Unit
            }
        }.launchIn(viewModelScope)
    }

    suspend fun getTotalExercises(): Int {
        // Suspends until the provider emits its first presentation list, then returns that list's
        // size.
        return taskDataProvider.presentationState.first().size
    }

    fun setNoise() {
        volumeController.swapNoise()
    }

    suspend fun finishWorkout() {
        // Errors from recording completion are logged at debug level and swallowed, so the caller
        // continues normally.
        try {
            setCompleted()
        } catch (e: Exception) {
            Log.d("TAG", e.toString())
        }
    }

    private suspend fun setCompleted() = withContext(Dispatchers.Main) {
            val calendar = Calendar.getInstance()
            // Stores the day, the current calendar time and the program id widened to Long,
            // running on the main dispatcher.
            exerciseRepository.insert(day, calendar, program.toLong())
    }

    fun shouldDing() {
        // The job is kept so that removeSounds can cancel an unfinished ding when the session
        // pauses or ends.
        dingJob = viewModelScope.launch {
            dingManager.play()
        }
    }

    fun removeSounds() {
        speechManager.pause()

        dingJob?.cancel()
        // Clearing the field means a repeated call finds nothing to cancel.
        dingJob = null
    }

    fun spell(defaultResource: Int, workoutName: String) {
        speechManager.spell(defaultResource, workoutName)
    }

    override fun onCleared() {
        // Audio is released before the Rx subscriptions are cleared and the base class cancels
        // viewModelScope.
        releaseResources()

        disposable.clear()
        super.onCleared()
    }

    private fun releaseResources() {
        removeSounds()
        executorMusicManager.close()
        speechManager.shutdown()
        volumeController.unregister()
    }

    private fun setSpeakingVolume(volumeStatus: VolumeStatus, speaking: Boolean) {
        // The Noise status mutes the music at 0, and statuses other than Sounds and Noise leave
        // the volume unchanged.
        when(volumeStatus) {
            is VolumeStatus.Sounds -> {
                // Scales the stream volume to 0..1 against the device maximum; for example, 9 of
                // 15 gives 0.6, and while speech plays the music drops to 0.6 / 3.5 ≈ 0.17.
                val newVolume = volumeStatus.volume.toFloat() / audioController.getMediaStreamVolumeMax()

                if (speaking) {
                    executorMusicManager.setVolume(newVolume / 3.5f)
                } else {
                    executorMusicManager.setVolume(newVolume)
                }
            }
            is VolumeStatus.Noise -> executorMusicManager.setVolume(0f)
            else -> Unit
        }
    }
}
