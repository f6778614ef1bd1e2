/*
 * Builds the item list for the programs screen. It pairs a database stream of programs with a
 * stream of native ad views, then lays them out as section headers, each followed by its programs
 * in a fixed order. The combine step emits again whenever either stream changes. mapLatest then
 * rebuilds the whole list from the newest pair and drops any rebuild still running when a newer
 * pair arrives.
 */
package stretching.fitness.app.activities.main.programs

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import com.elrono.show.billing.PayrollModule
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import ru.lannera.trainer.fit.db.captug.entities.ProgramType
import ru.lannera.trainer.fit.db.captug.entities.ProgramType.*
import stretching.fitness.app.AdvertisingRepository
import stretching.fitness.app.R
import stretching.fitness.app.SmallNativeFlowProducer
import stretching.fitness.app.activities.main.programs.ProgramsPresentation.Ads
import stretching.fitness.app.activities.main.programs.ProgramsPresentation.Header
import stretching.fitness.app.activities.main.programs.ProgramsPresentation.Program
import stretching.fitness.app.repo.DatabaseRepository

class ProgramsViewModel @Inject constructor(
    private val databaseRepository: DatabaseRepository,
    private val advertisingRepository: AdvertisingRepository,
    private val payrollModule: PayrollModule
) : ViewModel() {

    /**
     * Each collection of the returned flow runs the ad flow builder again, so every collector gets
     * its own SmallNativeFlowProducer built from the given context.
     */
    fun getData(context: Context): Flow<List<ProgramsPresentation>> {
        // These stretching types are the filter argument for getProgramsFlowNotBy; the sections
        // built below never ask for them.
        val freeProgram = listOf(
            ProgramType.STRETCHING_LITE,
            ProgramType.STRETCHING_PRO,
            ProgramType.MORNING_STRETCHING,
            ProgramType.EVENING_STRETCHING,
            ProgramType.BACK_STRETCHING,
            ProgramType.FULL_BODY_STRETCHING,
            ProgramType.AT_WORK_STRETCHING,
            ProgramType.IN_DRIVE_STRETCHING,
            ProgramType.AFTERNOON_STRETCHING,
            ProgramType.AFTER_BATH_STRETCHING,
        )


        return databaseRepository.getProgramsFlowNotBy(freeProgram)
            .combine(
                flow<ViewGroup?> {
                    // Start without an ad so the list shows before the native ad loads
                    emit(null)
                    SmallNativeFlowProducer(context).getNativeFlow()
                        .collect {
                            // Each ad view forwarded here replaces the previous one in the
                            // combined pair and triggers a full rebuild of the list.
                            emit(it)
                        }
                }
            ) { allPrograms, ads ->
                allPrograms to ads
            }
            .mapLatest { pairList ->
                val result = mutableListOf<ProgramsPresentation>()
                val programs = pairList.first

                // Every first call throws if its program type is missing from the stream. The
                // catch ends the build at that point, so the emitted list keeps only what came
                // before it. For example, if INTERMEDIATE is absent, the list holds only the
                // full-body header, the beginner program and, if loaded, the ad.
                try {
                    result += Header(title = R.string.full_body_training)
                    result += Program(programs.first { it.program == BEGGINER })
                    // The initial null from the ad flow lands here, so the first list has no ad
                    // row. Once a view arrives, it sits between the first two full-body programs.
                    if (pairList.second != null)
                        result += Ads(pairList.second!!)
                    result += Program(programs.first { it.program == INTERMEDIATE })
                    result += Program(programs.first { it.program == ADVANCED })

                    //abs
                    result += Header(title = R.string.abs_training)
                    result += Program(programs.first { it.program == BEGINNER_ABS })
                    result += Program(programs.first { it.program == INTERMEDIATE_ABS })
                    result += Program(programs.first { it.program == ADVANCED_ABS })
                    result += Program(programs.first { it.program == OLD_ABS_BEGINNER })
                    result += Program(programs.first { it.program == OLD_ABS_INTERMEDIATE })
                    result += Program(programs.first { it.program == OLD_ABS_ADVANCED })

                    //weight_loss
                    result += Header(title = R.string.weight_loss_training)
                    result += Program(programs.first { it.program == WEIGHT_LOSS_BEGINNER })
                    result += Program(programs.first { it.program == WEIGHT_LOSS_INTERMEDIATE })
                    result += Program(programs.first { it.program == WEIGHT_LOSS_ADVANCED })

                    // Buttocks
                    result += Header(title = R.string.buttocks_training)
                    result += Program(programs.first { it.program == BUTTOCKS_BEGINNER })
                    result += Program(programs.first { it.program == BUTTOCKS_INTERMEDIATE })
                    result += Program(programs.first { it.program == BUTTOCKS_ADVANCED })

                    // Arms
                    result += Header(title = R.string.arms_training)
                    result += Program(programs.first { it.program == ARMS_BEGINNER })
                    result += Program(programs.first { it.program == ARMS_INTERMEDIATE })
                    result += Program(programs.first { it.program == ARMS_ADVANCED })

                    // Legs
                    result += Header(title = R.string.legs_training)
                    result += Program(programs.first { it.program == LEGS_BEGINNER })
                    result += Program(programs.first { it.program == LEGS_INTERMEDIATE })
                    result += Program(programs.first { it.program == LEGS_ADVANCED })
                } catch (e: Exception) {
                    // An error is only printed, so collectors still get a list, possibly
                    // shortened, rather than a failed flow.
                    e.printStackTrace()
                }

                // Copies the mutable builder into a read-only list, so collectors never hold the
                // list this block was filling.
                result.toList()
            }

    }
}
