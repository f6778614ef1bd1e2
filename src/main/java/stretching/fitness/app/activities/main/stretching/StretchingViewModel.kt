/*
 * Builds the ordered rows of the stretching screen by joining stored program records with a stream
 * of native ad views. getData merges the database flow for ten program types with an ad flow that
 * starts at null. It then maps each latest pair into headers, program rows, an advice block and an
 * optional ad row. isSubscribed reads the current subscription value at the moment it is called.
 */
package stretching.fitness.app.activities.main.stretching

import android.content.Context
import com.elrono.show.billing.PayrollModule
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import ru.lannera.trainer.fit.db.captug.entities.ProgramType
import stretching.fitness.app.AdvertisingRepository
import stretching.fitness.app.R
import stretching.fitness.app.SmallNativeFlowProducer
import stretching.fitness.app.repo.DatabaseRepository
import stretching.fitness.app.tools.locale.LocaleRepository
import stretching.fitness.app.tools.profile.ProfileRepository
import stretching.fitness.app.util.LocaleViewModel
import timber.log.Timber
import javax.inject.Inject

class StretchingViewModel @Inject constructor(
    localeRepository: LocaleRepository,
    private val payrollRepository: PayrollModule,
    private val profileRepository: ProfileRepository,
    private val dabatabaseRepository: DatabaseRepository,
    private val advertisingRepository: AdvertisingRepository
) : LocaleViewModel(localeRepository){

    /**
     * Reads the state's value once, so a caller sees no later change unless it calls again.
     */
    fun isSubscribed() = payrollRepository.isSubscribed().value

    /**
     * The context goes only to SmallNativeFlowProducer for loading ads, and a fresh producer is
     * made each time the ad flow is collected.
     */
    fun getData(context: Context): Flow<List<StretchingPresentation>> {
        val programs = listOf(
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
        // Starts with no ad, then emits each loaded native ad view
        val ads = flow {
            // combine emits nothing until every source has emitted once, so this null lets the
            // program rows show before any ad has loaded.
            emit(null)
            SmallNativeFlowProducer(context).getNativeFlow().collect {
                emit(it)
            }
        }
        // Each new emission from either source rebuilds the whole list from the latest program
        // records and the latest ad.
        val flow = combine(
            dabatabaseRepository.getProgramsFlowBy(programs),
            ads
        ) { s1, s2-> Pair(s1, s2) }
        return flow
            .map { (programs, ads) ->
                val programs = programs.toList()

                val dataList = mutableListOf<StretchingPresentation>()
                // first throws NoSuchElementException when a program type has no record, which
                // ends the build early. For example, with no BACK_STRETCHING record the list ends
                // at the relaxation header.
                try {
                    dataList.add(StretchingPresentation.Header(R.string.header_every_day))
                    programs.first { it.program == ProgramType.MORNING_STRETCHING }
                        .let { entity ->
                            dataList.add(StretchingPresentation.Item(entity))
                        }
                    // The ad row appears between the morning and evening items only after an ad
                    // view has arrived; while it is null the two items sit next to each other.
                    if (ads!= null)
                            dataList.add(StretchingPresentation.Ads(ads))
                    programs.first { it.program == ProgramType.EVENING_STRETCHING }
                        .let { entity ->
                            dataList.add(StretchingPresentation.Item(entity))
                        }
                    dataList.add(StretchingPresentation.Header(R.string.header_splits))
                    // Lite and Pro are wrapped as Stretching rows rather than Item, so they can be
                    // drawn in a different style from the other programs.
                    programs.first { it.program == ProgramType.STRETCHING_LITE }
                        .let { entity -> dataList.add(StretchingPresentation.Stretching(entity)) }
                    programs.first { it.program == ProgramType.STRETCHING_PRO }
                        .let { entity -> dataList.add(StretchingPresentation.Stretching(entity)) }
                    dataList.add(StretchingPresentation.Header(R.string.header_advices))
                    dataList.add(StretchingPresentation.Advices)
                    dataList.add(StretchingPresentation.Header(R.string.header_relaxation))
                    programs.first { it.program == ProgramType.BACK_STRETCHING }
                        .let { entity ->
                            dataList.add(StretchingPresentation.Item(entity))
                        }
                    programs.first { it.program == ProgramType.FULL_BODY_STRETCHING }
                        .let { entity ->
                            dataList.add(StretchingPresentation.Item(entity))
                        }
                    // The in-drive item comes before at-work here, which is the reverse of their
                    // order in the programs list above.
                    programs.first { it.program == ProgramType.IN_DRIVE_STRETCHING }
                        .let { entity ->
                            dataList.add(StretchingPresentation.Item(entity))
                        }
                    programs.first { it.program == ProgramType.AT_WORK_STRETCHING }
                        .let { entity ->
                            dataList.add(StretchingPresentation.Item(entity))
                        }
                    programs.first { it.program == ProgramType.AFTERNOON_STRETCHING }
                        .let { entity ->
                            dataList.add(StretchingPresentation.Item(entity))
                        }
                    programs.first { it.program == ProgramType.AFTER_BATH_STRETCHING }
                        .let { entity ->
                            dataList.add(StretchingPresentation.Item(entity))
                        }
                } catch (e: Exception) {
                    // The exception is logged and swallowed, so the flow keeps running and emits
                    // whatever rows were added before the failure.
                    Timber.d(e)
                }
                // Gives a read-only copy, so the emitted value does not share the mutable builder
                // list.
                dataList.toList()
            }
    }


}
