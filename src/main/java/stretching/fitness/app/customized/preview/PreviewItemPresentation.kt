/*
 * Defines the row models for the preview list: a workout row, a header row carrying a count, and
 * an add-workout row. Workout and Header override equals so that two separately built instances
 * are equal when the selected fields match.
 */
package stretching.fitness.app.customized.preview

import ru.lannera.trainer.fit.db.captug.entities.WorkoutDto

sealed class PreviewItemPresentation {
    class Workout(
        val entity: WorkoutDto,
        val repeats: String,
        val isInEditMode: Boolean,
    ) : PreviewItemPresentation() {
        /**
         * Equal when the id, edit mode and the repeat range, sets and type all match. The name,
         * repeats text and preview URL are not compared, so changes in those alone leave the items
         * equal.
         */
        override fun equals(other: Any?): Boolean {
            val current = this
            // The return inside run leaves equals with false for anything that is not a Workout,
            // including null.
            return run {
                other as? Workout ?: return false
            }.let {
                it.entity.id == current.entity.id &&
                        it.isInEditMode == current.isInEditMode &&
                        it.entity.workout.repeats.from == current.entity.workout.repeats.from &&
                        it.entity.workout.repeats.to == current.entity.workout.repeats.to &&
                        it.entity.workout.repeats.sets == current.entity.workout.repeats.sets &&
                        it.entity.workout.repeats.repeatType == current.entity.workout.repeats.repeatType
            }
        }
    }

    class Header(
        val count: Int,
        val isInEditMode: Boolean
    ) : PreviewItemPresentation() {
        override fun equals(other: Any?): Boolean {
            val current = this
            return run {
                other as? Header ?: return false
            }.let {
                it.count == current.count &&
                        it.isInEditMode == current.isInEditMode
            }
        }
    }

    /**
     * AddWorkout keeps reference equality, so two separate instances are never equal.
     */
    class AddWorkout : PreviewItemPresentation()
}
