/*
 * Turns a workout's repeat settings (a from/to range, a RepeatsType and a sets count) into numbers
 * and localized labels. Both getRepeatsSeconds overloads estimate a duration: TIME and HOLDING
 * pass the count through, other types scale it by TIME_MULTIPLIER, and EACH_SIDE, ROUNDS,
 * FORWARD_BACK, EACH_LEG, EACH_HAND and TURNS_ASIDE double it again. getRepeats applies the same
 * doubling without the time scaling. getRepeatsFormat builds its text only through
 * LocaleRepository plural and string resources, so the label follows the language that
 * LocaleRepository has resolved.
 */
package stretching.fitness.app.tools

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.math.max

import ru.lannera.trainer.fit.db.captug.entities.RepeatsType
import ru.lannera.trainer.fit.db.captug.entities.WorkoutDto
import ru.lannera.trainer.fit.db.captug.entities.WorkoutEntity

import stretching.fitness.app.base.R
import stretching.fitness.app.tools.locale.LocaleRepository

@Singleton
class RepeatsRepository @Inject constructor(
    private val localeRepository: LocaleRepository
) {
    companion object {
        const val TAG = "RepeatsRepository"

        /**
         * Scales count-based types in both getRepeatsSeconds overloads only; getRepeats and
         * getRepeatsFormat never use it.
         */
        const val TIME_MULTIPLIER = 4
    }

    /**
     * Returns the stored sets count as it is, including 0 and 1, which getRepeatsFormat leaves out
     * of its label.
     */
    fun getApproaches(stretchingWorkout: WorkoutDto): Int {
        return stretchingWorkout.workout.repeats.sets
    }

    fun getRepeatsSeconds(stretchingWorkout: WorkoutEntity): Int {
        // Taking the larger bound means the order of from and to does not matter, and a to of 0
        // falls back to from; for example, from 10 and to 15 gives 15.
        val repeats = stretchingWorkout.let { max(it.repeats.to, it.repeats.from) }
        // The when covers every RepeatsType with no else branch, so a new enum value will not
        // compile until it is handled here. Example: EACH_LEG with from 6 and to 0 gives 6 * 4 * 2
        // = 48, while TIME with from 30 gives 30.
        return when (stretchingWorkout.repeats.repeatType) {
            RepeatsType.EACH_SIDE -> repeats * TIME_MULTIPLIER * 2
            RepeatsType.TIME -> repeats
            RepeatsType.REPEATS -> repeats * TIME_MULTIPLIER
            RepeatsType.ROUNDS -> repeats * TIME_MULTIPLIER * 2
            RepeatsType.HOLDING -> repeats
            RepeatsType.SETS -> repeats * TIME_MULTIPLIER
            RepeatsType.FORWARD_BACK -> repeats*TIME_MULTIPLIER*2
            RepeatsType.EACH_LEG -> repeats*TIME_MULTIPLIER*2
            RepeatsType.EACH_HAND -> repeats*TIME_MULTIPLIER*2
            RepeatsType.TURNS_ASIDE -> repeats*TIME_MULTIPLIER*2
        }
    }

    /**
     * Uses the same table as the WorkoutEntity overload but reads through the DTO's workout, so
     * the two must be edited together to keep returning the same durations.
     */
    fun getRepeatsSeconds(stretchingWorkout: WorkoutDto): Int {
        val repeats = stretchingWorkout.let { max(it.workout.repeats.to, it.workout.repeats.from) }
        return when (stretchingWorkout.workout.repeats.repeatType) {
            RepeatsType.EACH_SIDE -> repeats * TIME_MULTIPLIER * 2
            RepeatsType.TIME -> repeats
            RepeatsType.REPEATS -> repeats * TIME_MULTIPLIER
            RepeatsType.ROUNDS -> repeats * TIME_MULTIPLIER * 2
            RepeatsType.HOLDING -> repeats
            RepeatsType.SETS -> repeats * TIME_MULTIPLIER
            RepeatsType.FORWARD_BACK -> repeats*TIME_MULTIPLIER*2
            RepeatsType.EACH_LEG -> repeats*TIME_MULTIPLIER*2
            RepeatsType.EACH_HAND -> repeats*TIME_MULTIPLIER*2
            RepeatsType.TURNS_ASIDE -> repeats*TIME_MULTIPLIER*2
        }
    }

    /**
     * Uses the larger bound and only the doubling step; for example, ROUNDS with from 3 and to 5
     * gives 5 * 2 = 10.
     */
    fun getRepeats(item: WorkoutDto): Int {
        val repeats = item.workout.repeats.let { max(it.to, it.from) }
        return when (item.workout.repeats.repeatType) {
            RepeatsType.TIME -> repeats
            RepeatsType.EACH_SIDE -> repeats * 2
            RepeatsType.REPEATS -> repeats
            RepeatsType.ROUNDS -> repeats * 2
            RepeatsType.HOLDING -> repeats
            RepeatsType.SETS -> repeats
            RepeatsType.FORWARD_BACK -> repeats*2
            RepeatsType.EACH_LEG -> repeats*2
            RepeatsType.EACH_HAND -> repeats*2
            RepeatsType.TURNS_ASIDE -> repeats*2
        }
    }

    /**
     * Builds "<sets>, <repeats>" text. Passing shouldApplySets as false always drops the sets
     * part.
     */
    fun getRepeatsFormat(stretchingWorkout: WorkoutDto, shouldApplySets: Boolean = true): String {
        val repeats = when (stretchingWorkout.workout.repeats.repeatType) {
            // EACH_SIDE, ROUNDS, FORWARD_BACK, EACH_LEG, EACH_HAND and TURNS_ASIDE show only from
            // and ignore to, unlike REPEATS and SETS.
            RepeatsType.EACH_SIDE -> localeRepository.getQuantityAutoFormat(
                R.plurals.side_count,
                stretchingWorkout.workout.repeats.from
            )
            // When to is set, the larger bound is shown; when to is 0, from is shown. SETS below
            // follows the same rule and also uses the repeats_count plural.
            RepeatsType.REPEATS -> if (stretchingWorkout.workout.repeats.to != 0) {
                localeRepository.getQuantityAutoFormat(
                    R.plurals.repeats_count,
                    max(
                        stretchingWorkout.workout.repeats.from,
                        stretchingWorkout.workout.repeats.to
                    )
                )
            } else {
                localeRepository.getQuantityAutoFormat(
                    R.plurals.repeats_count,
                    stretchingWorkout.workout.repeats.from
                )
            }
            RepeatsType.ROUNDS -> localeRepository.getQuantityAutoFormat(
                R.plurals.rounds_count,
                stretchingWorkout.workout.repeats.from
            )
            RepeatsType.SETS -> if (stretchingWorkout.workout.repeats.to != 0) {
                localeRepository.getQuantityAutoFormat(
                    R.plurals.repeats_count,
                    max(
                        stretchingWorkout.workout.repeats.from,
                        stretchingWorkout.workout.repeats.to
                    )
                )
            } else {
                localeRepository.getQuantityAutoFormat(
                    R.plurals.repeats_count,
                    stretchingWorkout.workout.repeats.from
                )
            }
            // A from below 60 is shown in seconds. From 60 upward it is shown in whole minutes by
            // integer division, so 90 becomes 1 minute and the remaining 30 seconds are dropped.
            // Either value is inserted into the holding_position format string.
            RepeatsType.HOLDING -> if (stretchingWorkout.workout.repeats.from / 60 <= 0) {
                java.lang.String.format(
                    localeRepository.getString(R.string.holding_position),
                    localeRepository.getQuantityAutoFormat(
                        R.plurals.seconds_count,
                        stretchingWorkout.workout.repeats.from
                    )
                )
            } else {
                java.lang.String.format(
                    localeRepository.getString(R.string.holding_position),
                    localeRepository.getQuantityAutoFormat(
                        R.plurals.minutes_count,
                        stretchingWorkout.workout.repeats.from / 60
                    )
                )
            }
            // Uses the same seconds/minutes split as HOLDING, but the plural text is returned
            // without the holding_position wrapper.
            RepeatsType.TIME -> if (stretchingWorkout.workout.repeats.from / 60 <= 0) {
                localeRepository.getQuantityAutoFormat(
                    R.plurals.seconds_count,
                    stretchingWorkout.workout.repeats.from
                )
            } else {
                localeRepository.getQuantityAutoFormat(
                    R.plurals.minutes_count,
                    stretchingWorkout.workout.repeats.from / 60
                )
            }
            RepeatsType.FORWARD_BACK -> localeRepository.getQuantityAutoFormat(
                R.plurals.forward_and_back_count,
                stretchingWorkout.workout.repeats.from
            )
            RepeatsType.EACH_LEG -> localeRepository.getQuantityAutoFormat(
                R.plurals.each_leg_count,
                stretchingWorkout.workout.repeats.from
            )
            RepeatsType.EACH_HAND -> localeRepository.getQuantityAutoFormat(
                R.plurals.each_hand_count,
                stretchingWorkout.workout.repeats.from
            )
            RepeatsType.TURNS_ASIDE -> localeRepository.getQuantityAutoFormat(
                R.plurals.turns_to_side,
                stretchingWorkout.workout.repeats.from
            )
        }
        // The sets prefix appears only when sets is neither 0 nor 1. For example, 3 sets gives the
        // approach_count plural for 3 followed by ", ".
        val sets = if (shouldApplySets && stretchingWorkout.workout.repeats.sets != 0 && stretchingWorkout.workout.repeats.sets != 1) {
            localeRepository.getQuantityAutoFormat(
                R.plurals.approach_count,
                stretchingWorkout.workout.repeats.sets
            ) + ", "
        } else {
            ""
        }
        // When the sets part is empty, the result is just the repeats text.
        return "%s%s".format(sets, repeats)
    }

    /**
     * Delegates entirely to the isTime flag carried by the workout's RepeatsType.
     */
    fun isTiming(item: WorkoutDto): Boolean {
        return item.workout.repeats.repeatType.isTime
    }
}
