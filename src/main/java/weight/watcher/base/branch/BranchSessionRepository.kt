/*
 * Starts or re-initialises a Branch session for an activity, with a listener that ignores the
 * returned params and errors. startSession passes the incoming Uri as data, while reInitSession
 * reuses the same listener.
 */
package weight.watcher.base.branch

import android.app.Activity
import android.content.Context
import android.net.Uri

import io.branch.referral.Branch

import javax.inject.Inject

class BranchSessionRepository @Inject constructor(
    private val activity: Context
) {

    private val branchListener = Branch.BranchReferralInitListener { branchReferralParams, branchServiceError -> }

    fun startSession(intent: Uri) {
        // The injected Context must be an Activity, or the cast throws.
        Branch.sessionBuilder(activity as Activity)
            .withCallback(branchListener)
            .withData(intent)
            .init()
    }

    fun reInitSession() {
        Branch.sessionBuilder(activity as Activity)
            .withCallback(branchListener)
            .reInit()
    }
}
