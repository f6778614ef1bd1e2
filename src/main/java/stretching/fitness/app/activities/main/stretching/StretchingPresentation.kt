/*
 * Sealed set of row types for the stretching list, wrapping program bundles, a header title or a
 * ready-made ad view.
 */
package stretching.fitness.app.activities.main.stretching

import android.view.ViewGroup
import ru.lannera.trainer.fit.db.captug.entities.ProgramBundleEntity

sealed class StretchingPresentation {
    class Item(val program: ProgramBundleEntity) : StretchingPresentation()

    class Stretching(val program: ProgramBundleEntity) : StretchingPresentation()
    object Advices : StretchingPresentation()

    /**
     * A string resource id, which the header delegate resolves to text.
     */
    class Header(val title: Int) : StretchingPresentation()
    class Ads(val ads: ViewGroup) : StretchingPresentation()
}
