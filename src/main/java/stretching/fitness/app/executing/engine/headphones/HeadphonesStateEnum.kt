/*
 * The two headphone states the headset plug collector emits.
 */
package stretching.fitness.app.executing.engine.headphones

enum class HeadphonesStateEnum {
    PLUGGED, UNPLUGGED
}
