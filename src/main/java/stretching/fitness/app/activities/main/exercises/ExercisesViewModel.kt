/*
 * Builds a list of presentation items by merging stored exercise types with a stream of native ad
 * views. Whenever either source emits, the whole list is rebuilt: each type becomes an
 * ExerciseView, and an ad is placed second once one is available.
 */
package stretching.fitness.app.activities.main.exercises

import android.content.Context
import android.view.ViewGroup

import com.elrono.show.billing.PayrollModule

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

import stretching.fitness.app.AdvertisingRepository
import stretching.fitness.app.DefaultNativeFlowProducer
import stretching.fitness.app.repo.DatabaseRepository
import stretching.fitness.app.tools.locale.LocaleRepository
import stretching.fitness.app.util.LocaleViewModel

class ExercisesViewModel @Inject constructor(
    private val advertisingRepository: AdvertisingRepository,
    private val databaseRepository: DatabaseRepository,
    private val payrollRepository: PayrollModule,
    localeRepository: LocaleRepository,
) : LocaleViewModel(localeRepository) {

    fun getData(context: Context): Flow<List<ExercisesPresentationView>> {
        // The flow is cold, so a new DefaultNativeFlowProducer is created each time the returned
        // flow is collected.
        val nativeFlow = flow<ViewGroup?> {
            // null first, so combine can emit before any ad view is loaded
            emit(null)
            DefaultNativeFlowProducer(context).getNativeFlow().collect { emit(it) }
        }

        return combine(
            databaseRepository.getExerciseTypes(),
            nativeFlow,
        ) { exerciseTypes, nativeView ->
            Pair(exerciseTypes, nativeView)
        }.map { (exerciseTypes, nativeView) ->
            val list = exerciseTypes.toList().map { exerciseType ->
                ExercisesPresentationView.ExerciseView(exerciseType)
            }.toMutableList<ExercisesPresentationView>()

            // With zero or one exercise, or while the view is still null, the list holds only
            // exercises; three types give exercise, ad, exercise, exercise.
            if (list.size > 1 && nativeView != null) {
                list.add(1, ExercisesPresentationView.NativeAd(nativeView))
            }

            list
        }
    }
}
