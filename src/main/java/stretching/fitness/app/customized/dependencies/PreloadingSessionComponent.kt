package stretching.fitness.app.customized.dependencies

/**
 * One component instance exists per session token; objects scoped to it live as long as that
 * instance.
 */
@PreloadingSessionScope
interface PreloadingSessionComponent
