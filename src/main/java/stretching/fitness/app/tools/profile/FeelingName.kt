/*
 * Pairs each feeling with an event name and an integer value from 2 down to -2.
 */
package stretching.fitness.app.tools.profile

enum class FeelingName(val eventName: String, val value: Int) {
    LOW_INTENSITY("low_intensity", 2),
    FRESH("fresh", 1),
    ADRENALINE("adrenaline",0),
    OVERTIRED("overtired", -1),
    EXHAUSTED("exhausted", -2),
    ;
}
