/*
 * Defines the three kinds of row in the exercises list: header, exercise and ad.
 */
package stretching.fitness.app.activities.main.exercises

import android.view.ViewGroup
import ru.lannera.trainer.fit.db.captug.entities.ExerciseTypeBundle

sealed class ExercisesPresentationView {
    data class HeaderView(val count: String) : ExercisesPresentationView()
    data class ExerciseView(val item: ExerciseTypeBundle) : ExercisesPresentationView()
    /**
     * Not a data class, so it compares by reference.
     */
    class NativeAd(val view: ViewGroup) : ExercisesPresentationView()
}
