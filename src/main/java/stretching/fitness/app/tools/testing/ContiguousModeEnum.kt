/*
 * Contiguous modes, each tied to the exact string that remote config values are matched against.
 */
package stretching.fitness.app.tools.testing

enum class ContiguousModeEnum(val testValue: String) {
    DEFAULT(testValue = "default") , DONE_BUTTON(testValue = "done_button") ;
}
