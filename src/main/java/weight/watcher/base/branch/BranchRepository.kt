/*
 * Builds Branch deep-link objects. Each is a BranchUniversalObject with canonical id, title,
 * description, image and public indexing, wrapped together with the application context in a
 * DeepLinkObject. The second overload reads all four values from a DeepLinkFactoryInterface, such
 * as the workout mapping whose URL is "exercise/" plus the entity id.
 */
package weight.watcher.base.branch

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import io.branch.indexing.BranchUniversalObject
import io.branch.indexing.BranchUniversalObject.CONTENT_INDEX_MODE

import javax.inject.Inject
import javax.inject.Singleton

import stretching.fitness.app.tools.branch.DeepLinkObject

@Singleton
class BranchRepository @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    fun create(
        customUrl: String,
        title: String,
        description: String,
        imageUrl: String
    ): DeepLinkObject {
        // The custom URL doubles as the canonical identifier, and both content and local indexing
        // are PUBLIC.
        val buo: BranchUniversalObject =
            BranchUniversalObject()
                .setCanonicalIdentifier(customUrl)
                .setTitle(title)
                .setContentDescription(description)
                .setContentImageUrl(imageUrl)
                .setContentIndexingMode(CONTENT_INDEX_MODE.PUBLIC)
                .setLocalIndexMode(CONTENT_INDEX_MODE.PUBLIC)

        return DeepLinkObject(context, buo)
    }

    fun create(factory: DeepLinkFactoryInterface): DeepLinkObject =
        with(factory) {
            // The factory receives the application context, not an activity.
            create(deepLinkUrl, getDeepLinkTitle(context), getDeepLinkDescription(context), getDeepLinkImage(context))
        }
}
