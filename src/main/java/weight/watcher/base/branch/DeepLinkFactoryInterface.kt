/*
 * Supplies the URL, title, description and image that BranchRepository.create turns into deep
 * links.
 */
package weight.watcher.base.branch

import android.content.Context

interface DeepLinkFactoryInterface {
    val deepLinkUrl: String
    fun getDeepLinkTitle(context: Context): String
    fun getDeepLinkDescription(context: Context): String
    fun getDeepLinkImage(context: Context): String
}
