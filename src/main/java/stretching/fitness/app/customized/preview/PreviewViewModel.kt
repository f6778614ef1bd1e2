/*
 * Drives a workout-program preview screen. Loading waits until initialize supplies a day and a
 * program id through two one-shot deferreds. Workouts are then read from the database, throttled,
 * paired with the edit-mode flag and turned into a header row, one row per workout and, in edit
 * mode, an add row, published through _dataState. The program bundle loads separately into
 * _programState. alreadyPassed starts from the subscription value and is switched on by a true
 * subscription emission or by the program type. Edit actions pass straight to the repositories.
 */
package stretching.fitness.app.customized.preview

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrono.show.billing.PayrollModule
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.flow.transformLatest
import ru.lannera.trainer.fit.db.captug.entities.ProgramBundleEntity
import ru.lannera.trainer.fit.db.captug.entities.ProgramType
import ru.lannera.trainer.fit.db.captug.entities.WorkoutDto
import stretching.fitness.app.AdvertisingRepository
import stretching.fitness.app.customized.BuiltInRepository
import stretching.fitness.app.repo.DatabaseRepository
import stretching.fitness.app.tools.RepeatsRepository

@HiltViewModel
class PreviewViewModel @Inject constructor(
    private val databaseRepository: DatabaseRepository,
    internal val repeatsRepository: RepeatsRepository,
    private val buildInRepository: BuiltInRepository,
    private val payrollModule: PayrollModule,
    private val advertisingRepository: AdvertisingRepository
) : ViewModel() {

    val adsState = advertisingRepository.statusState
    val isSubscribed get() = payrollModule.isSubscribed().value
    val subscriptionFlow: Flow<Boolean> = payrollModule.isSubscribed().flow

    private val _programState = MutableStateFlow<ProgramBundleEntity?>(null)
    /**
     * The null filter means collectors receive nothing until the bundle has loaded.
     */
    val programState = _programState.filter { it != null }.map { it!! }

    internal val _dataState = MutableStateFlow<List<PreviewItemPresentation>?>(null)
    val dataState = _dataState.filter { it != null }.map { it!! }

    /**
     * Both deferreds are completed only by initialize, so every loading coroutine and
     * resetWorkouts suspend until it is called.
     */
    private val dayDeferred = CompletableDeferred<Int>()
    private val programDeferred = CompletableDeferred<Long>()

    /**
     * Seeded with the subscription value read once at construction.
     */
    val alreadyPassed = MutableStateFlow(isSubscribed)

    // Состояние режима редактирования
    internal val _editState = MutableStateFlow(false)

    var isVideoLoading = false
    var isDragging = false
    var wasDeleted = false

    init {
        viewModelScope.launch {
            try {
                val day = dayDeferred.await()
                val program = programDeferred.await()
                // sample(150) passes on at most the latest workout list in each 150 ms window.
                databaseRepository.getWorkouts(day, program)
                    .sample(150)
                    .transformLatest {
                        // Pairing the fixed list with _editState re-emits the same workouts
                        // whenever edit mode toggles; transformLatest cancels this pairing as soon
                        // as a newer list arrives.
                        val editFlow = combine(
                            flowOf(it),
                            _editState
                        ) { workouts, isEdit ->
                            workouts to isEdit
                        }
                        emitAll(editFlow)
                    }
                    .collect { (workouts, isEdit) ->
                        val presentations: ArrayList<PreviewItemPresentation> = arrayListOf(
                            PreviewItemPresentation.Header(workouts.size, isEdit)
                        )
                        // For three workouts the result is Header(3, isEdit) plus three Workout
                        // rows: four items, or five with the AddWorkout row in edit mode.
                        presentations.addAll(
                            workouts.map {
                                PreviewItemPresentation.Workout(
                                    it,
                                    repeatsRepository.getRepeatsFormat(it),
                                    isEdit
                                )
                            }
                        )
                        if (isEdit) {
                            presentations.add(PreviewItemPresentation.AddWorkout())
                        }
                        // Publishes a read-only copy of the list built above.
                        _dataState.value = presentations.toList()
                    }

            } catch (e: Exception) {
                Log.d("TAG", e.toString())
            }
        }
        // Only true values pass the filter, so a later false emission never sets alreadyPassed
        // back to false.
        payrollModule.isSubscribed().flow
            .filter { it }
            .onEach { alreadyPassed.value = true }
            .launchIn(viewModelScope)

        viewModelScope.launch {
            try {
                val program = programDeferred.await()
                // Skips the database call if the ViewModel scope was cancelled while waiting for
                // initialize.
                if (!isActive) return@launch
                val result = databaseRepository.getProgramBundle(program)
                // Since && binds tighter than ||, this reads as MORNING_STRETCHING, or
                // EVENING_STRETCHING while alreadyPassed is still false.
                if (result.program == ProgramType.MORNING_STRETCHING || result.program == ProgramType.EVENING_STRETCHING && !alreadyPassed.value) {
                    alreadyPassed.value = true
                }
            } catch (e: Exception) {
            }
        }
        viewModelScope.launch {
            try {
                val program = programDeferred.await()
                if (!isActive) return@launch
                _programState.value = databaseRepository.getProgramBundle(program)
            } catch (e: Exception) {
                Log.d("TAG", e.toString())
            }
        }
    }

    /**
     * Only the first value for each deferred counts; later calls with other ids change nothing,
     * because the loaders have already read the first values.
     */
    fun initialize(day: Int, program: Long) {
        if (!dayDeferred.isCompleted) {
            dayDeferred.complete(day)
        }
        if (!programDeferred.isCompleted) {
            programDeferred.complete(program)
        }
    }

    val isInEditMode: Boolean
        get() = _editState.value

    fun toggleEdit() {
        _editState.value = !_editState.value
    }

    /**
     * Moves the source workout to the destination's sequence position; errors are printed and
     * otherwise ignored.
     */
    suspend fun swapItems(src: WorkoutDto, dst: WorkoutDto) {
        try {
            databaseRepository.moveWorkout(src.workout, dst.workout.sequence)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun addSets(entity: WorkoutDto, set: Int) {
        buildInRepository.addSets(entity, set)
    }

    suspend fun addRepeat(entity: WorkoutDto, stepCount: Int) {
        buildInRepository.addRepeat(entity, stepCount)
    }

    suspend fun deleteWorkout(entity: WorkoutDto) {
        buildInRepository.deleteWorkout(entity)
    }

    /**
     * Waits for initialize, then resets the same day and program the preview is showing; errors
     * are only logged.
     */
    suspend fun resetWorkouts() {
        try {
            val day = dayDeferred.await()
            val program = programDeferred.await()
            buildInRepository.resetWorkouts(day, program)
        } catch (e: Exception) {
            Log.d("TAG", e.toString())
        }
    }
}
