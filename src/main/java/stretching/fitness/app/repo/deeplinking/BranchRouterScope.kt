package stretching.fitness.app.repo.deeplinking

/**
 * Where a Branch link leads: an exercise, or nowhere.
 */
sealed class BranchRouterScope {
    data class Content(val id: Int) : BranchRouterScope()
    object None : BranchRouterScope()
}
