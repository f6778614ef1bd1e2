/*
 * Ties each selectable stretching level to its onboarding button, its label string and the program
 * type it stands for.
 */
package stretching.fitness.app.activities.onboarding.level

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import stretching.fitness.app.R
import stretching.fitness.app.tools.profile.StretchingProgramType

/**
 * The fragment iterates values(), so each entry needs its own button id in the layout.
 */
enum class OnboardingLevelPresentation(
    @IdRes val buttonId: Int,
    @StringRes val textName: Int,
    val type: StretchingProgramType
) {
    LITE(buttonId = R.id.buttonLite, textName = R.string.program_lite, type = StretchingProgramType.LITE),
    PRO(buttonId = R.id.buttonPro, textName = R.string.program_pro, type = StretchingProgramType.PRO)
}
