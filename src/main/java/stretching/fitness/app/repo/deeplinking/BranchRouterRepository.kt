package stretching.fitness.app.repo.deeplinking

import org.json.JSONObject

/**
 * Reads a Branch session's link parameters: a link carrying an exercise id opens that exercise.
 */
class BranchRouterRepository {

    fun handle(referringParams: JSONObject): BranchRouterScope {
        val id = referringParams.optString(PARAM_EXERCISE_ID).toIntOrNull() ?: return BranchRouterScope.None
        return BranchRouterScope.Content(id)
    }

    companion object {
        const val PARAM_EXERCISE_ID = "exercise_id"
    }
}
