/*
 * Lists the program levels, each stored under its lowercase string value.
 */
package stretching.fitness.app.tools.profile

enum class StretchingProgramType(val value: String) {
    LITE("lite"),
    PRO("pro")
    ;
}
