/*
 * Row kinds of the program list, a titled Header or a Week of days; since the class is sealed, a
 * when over it can be exhaustive.
 */
package stretching.fitness.app.program

sealed class ProgramPresentation {
    class Header(val label: String) : ProgramPresentation()
    class Week(val days: List<ProgramDayItem>) : ProgramPresentation()
}
