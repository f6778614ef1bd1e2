/*
 * Models list rows as either an exercise entry or a native ad view, and each delegate matches its
 * rows by subtype.
 */
package stretching.fitness.app.activities.type

import android.view.ViewGroup
import ru.lannera.trainer.fit.db.captug.entities.ExerciseBundle

sealed class TypesPresentation {
    class Item(val exercise: ExerciseBundle): TypesPresentation()
    class NativeAd(val ads: ViewGroup): TypesPresentation()
}
