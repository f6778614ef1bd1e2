/*
 * Immutable values for a single day, listed inside ProgramPresentation.Week.
 */
package stretching.fitness.app.program

class ProgramDayItem(
    val dayOfWeek: Int,
    val realDay: Int,
    val isCompleted: Boolean,
    val isCurrent: Boolean
)
