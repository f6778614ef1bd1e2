package stretching.fitness.app.tools.branch

import android.content.Context

import io.branch.indexing.BranchUniversalObject

import weight.watcher.base.branch.IndexableContentInterface

/**
 * Wraps a Branch universal object so it can be listed in Google search.
 */
class DeepLinkObject(
    private val context: Context,
    private val branchUniversalObject: BranchUniversalObject
) : IndexableContentInterface {
    override fun addToSearch() {
        branchUniversalObject.listOnGoogleSearch(context)
    }
}
