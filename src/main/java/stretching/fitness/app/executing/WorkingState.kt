/*
 * Lists the states a running workout can be in.
 */
package stretching.fitness.app.executing

enum class WorkingState {
    ONGOING,
    PAUSE,
    FINISHED
}
