/*
 * Sealed set of states for the exercise-execution flow, so a when over them can be exhaustive.
 * ExecutorData and RepeatsData carry the same fields, while ExecutorRest replaces program,
 * dayIndex and exercise with nextPosition. StarterData carries nothing and is one shared instance.
 */
package stretching.fitness.app.executing

import ru.lannera.trainer.fit.db.captug.entities.WorkoutDto

sealed class ExecutingPresentation {
    data class ExecutorData(
        val program: Int,
        val dayIndex: Int,
        val exercise: Int,
        val dto: WorkoutDto,
        val repeatFormatted: String,
        val repeats: Int,
        val isTiming: Boolean,
        val time: Int,
        val set: Int
    ) : ExecutingPresentation()

    object StarterData : ExecutingPresentation()

    data class RepeatsData(
        val program: Int,
        val dayIndex: Int,
        val exercise: Int,
        val dto: WorkoutDto,
        val repeatFormatted: String,
        val repeats: Int,
        val isTiming: Boolean,
        val time: Int,
        val set: Int
    ) : ExecutingPresentation()

    data class ExecutorRest(
        val nextPosition: Int,
        val dto: WorkoutDto,
        val repeatFormatted: String,
        val repeats: Int,
        val isTiming: Boolean,
        val time: Int,
        val set: Int
    ) : ExecutingPresentation()
}
