/*
 * Adapts a Branch universal object to IndexableContentInterface. addToSearch lists the object on
 * Google search, and getShareUrl turns Branch's callback-based short-link generation into a
 * suspend call.
 */
package stretching.fitness.app.tools.branch

import android.content.Context

import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import weight.watcher.base.branch.IndexableContentInterface

/**
 * Wraps a Branch universal object so it can be listed in Google search and shared as a link.
 */
class DeepLinkObject(
    private val context: Context,
    private val branchUniversalObject: BranchUniversalObject,
    private val linkProperties: LinkProperties = LinkProperties()
) : IndexableContentInterface {
    override fun addToSearch() {
        branchUniversalObject.listOnGoogleSearch(context)
    }

    /**
     * Suspends until Branch's callback runs. A non-null url resumes with it; otherwise the call
     * throws IllegalStateException carrying the Branch error's message, which is null when no
     * error object came back.
     */
    suspend fun getShareUrl(): String = suspendCoroutine { continuation ->
        branchUniversalObject.generateShortUrl(context, linkProperties) { url, error ->
            if (url != null) continuation.resume(url)
            else continuation.resumeWithException(IllegalStateException(error?.message))
        }
    }
}
