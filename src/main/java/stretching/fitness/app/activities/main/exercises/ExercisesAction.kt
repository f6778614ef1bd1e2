/*
 * Actions from the exercises screen. ContentClicked carries the exercise type bundle that was
 * tapped.
 */
package stretching.fitness.app.activities.main.exercises

import ru.lannera.trainer.fit.db.captug.entities.ExerciseTypeBundle

sealed class ExercisesAction {
    data class ContentClicked(val type: ExerciseTypeBundle) : ExercisesAction()
}
