/*
 * Closed set of row kinds for the programs list: a header with an Int title, a program entity, or
 * a ready-made ad view.
 */
package stretching.fitness.app.activities.main.programs

import android.view.ViewGroup
import ru.lannera.trainer.fit.db.captug.entities.ProgramBundleEntity

sealed class ProgramsPresentation {

    class Header(val title : Int) : ProgramsPresentation()
    class Program(val program : ProgramBundleEntity) : ProgramsPresentation()
    class Ads(val ads : ViewGroup) : ProgramsPresentation()

}
