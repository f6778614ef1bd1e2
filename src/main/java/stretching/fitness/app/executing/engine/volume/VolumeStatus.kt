/*
 * Volume state published by VolumeController; Sounds holds the stream volume, Noise marks silence,
 * and each keeps the status it replaced.
 */
package stretching.fitness.app.executing.engine.volume

sealed class VolumeStatus(private val previousStatus: VolumeStatus?) {

    class Sounds(
        val volume: Int,
        previousStatus: VolumeStatus?
    ) : VolumeStatus(previousStatus)

    class Noise(previousStatus: VolumeStatus?) : VolumeStatus(previousStatus)
}
