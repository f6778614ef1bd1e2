package stretching.fitness.app.activities.main.exercises

/**
 * Callback that takes ExercisesAction values from the exercises list.
 */
interface ExercisesActionListener {
    fun didClick(action: ExercisesAction)
}
