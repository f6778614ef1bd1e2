@file:JvmName("BranchRepositoryKt")

package weight.watcher.base.branch

import android.content.Context

import ru.lannera.trainer.fit.db.captug.entities.WorkoutDto

/**
 * deepLinkUrl carries the exercise id, as exercise links do; title and description come from
 * translation, the image from previewUrl.
 */
fun WorkoutDto.toDeepLinkObject(): DeepLinkFactoryInterface = object : DeepLinkFactoryInterface {
    override val deepLinkUrl: String
        get() = "exercise/${entity.id}"

    override fun getDeepLinkTitle(context: Context) = translation.name
    override fun getDeepLinkDescription(context: Context) = translation.description
    override fun getDeepLinkImage(context: Context) = entity.previewUrl
}
