/*
 * Loads one exercise type and its exercises for a screen once an id arrives through initialize.
 * The id sits in a one-shot deferred that both the init loader and getData await, so both suspend
 * until initialize runs and both use the same first id. The loader stores the type bundle in a
 * state flow whose public view hides the starting null. getData merges the exercise list with a
 * native ad stream and rebuilds the list whenever either side emits.
 */
package stretching.fitness.app.activities.type

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrono.show.billing.PayrollModule
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import ru.lannera.trainer.fit.db.captug.entities.ExerciseTypeBundle
import stretching.fitness.app.AdvertisingRepository
import stretching.fitness.app.DefaultNativeFlowProducer
import stretching.fitness.app.repo.DatabaseRepository
import timber.log.Timber

internal class TypesViewModel @Inject constructor(
    private val databaseRepository: DatabaseRepository,
    private val payrollModule: PayrollModule,
    private val advertisingRepository: AdvertisingRepository
) : ViewModel() {

    val subscriptionFlow = payrollModule.isSubscribed().flow

    private val typeDeferred = CompletableDeferred<Long>()

    private val _typeState = MutableStateFlow<ExerciseTypeBundle?>(null)
    /**
     * Collectors see nothing until the init coroutine stores a bundle, and nothing at all if that
     * load throws.
     */
    val typeState = _typeState
        .filter { it != null }
        .map { it!! }


    init {
        viewModelScope.launch {
            try {
                val id = typeDeferred.await()
                if (!isActive) return@launch

                val type = databaseRepository.getExerciseType(id)
                _typeState.value = type
            } catch (e: Exception) {
                Timber.e(e, "Failed to load exercise type")
            }
        }
    }

    fun getData(context: Context): Flow<List<TypesPresentation>> {
        val data = flow {
            val id = typeDeferred.await()
            databaseRepository.getExercisesInType(id).collect { list ->
                emit(list.map(TypesPresentation::Item))
            }
        }

        val nativeFlow = flow {
            // This leading null lets combine emit the exercise list at once instead of waiting for
            // the first ad.
            emit(null)

            val producer = DefaultNativeFlowProducer(context = context)
            producer.getNativeFlow().collect {
                emit(it)
            }
        }

        // mapLatest drops an unfinished rebuild when a newer pair arrives.
        return combine(
            data,
            nativeFlow,
        ) { main, native ->
            main to native
        }.mapLatest { (main, native) ->
            buildList {
                addAll(main)

                // The ad goes right after the first item, only when the list has more than one entry
                native?.run {
                    if (size > 1) {
                        add(index = 1, TypesPresentation.NativeAd(native))
                    }
                }
            }
        }
    }

    fun initialize(typeId: Long) {
        // Only the first id counts, and later calls are ignored.
        if (!typeDeferred.isCompleted) {
            typeDeferred.complete(typeId)
        }
    }

}
