/*
 * Turns an exercise into a shareable Branch deep link object. The BranchUniversalObject carries
 * the exercise's id, name, description and image and is marked for public indexing. The link
 * properties add a share channel and exercise feature, with control parameters for the exercise id
 * and current locale. Both are wrapped with the application context in a DeepLinkObject.
 */
package stretching.fitness.app.repo.branch

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import io.branch.indexing.BranchUniversalObject
import io.branch.indexing.BranchUniversalObject.CONTENT_INDEX_MODE
import io.branch.referral.util.LinkProperties
import javax.inject.Inject
import javax.inject.Singleton
import ru.lannera.trainer.fit.db.captug.entities.ExerciseQueryDto
import stretching.fitness.app.repo.deeplinking.BranchRouterRepository
import stretching.fitness.app.tools.branch.DeepLinkObject
import stretching.fitness.app.tools.locale.LocaleRepository

/**
 * Builds exercise links: their parameters carry the exercise id, which BranchRouterRepository
 * reads back, and the sharer's language.
 */
@Singleton
class BranchRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val localeRepository: LocaleRepository
) {

    fun create(exercise: ExerciseQueryDto): DeepLinkObject {
        val buo = BranchUniversalObject()
            .setCanonicalIdentifier("exercise/${exercise.id}")
            .setTitle(exercise.name)
            .setContentDescription(exercise.description)
            .setContentImageUrl(exercise.imageUrl)
            .setContentIndexingMode(CONTENT_INDEX_MODE.PUBLIC)
            .setLocalIndexMode(CONTENT_INDEX_MODE.PUBLIC)
        val linkProperties = LinkProperties()
            .setChannel("share")
            .setFeature("exercise")
            .addControlParameter(BranchRouterRepository.PARAM_EXERCISE_ID, exercise.id.toString())
            .addControlParameter("lang", localeRepository.getLocale())
        return DeepLinkObject(context, buo, linkProperties)
    }
}
