/*
 * Describes what a video widget shows: a still image, an image with loading progress, or a player,
 * so a when over the three cases is exhaustive.
 */
package stretching.fitness.app.views

import com.google.android.exoplayer2.SimpleExoPlayer

sealed class VideoWidgetStatus {
    data class Image(val image: String) : VideoWidgetStatus()
    data class Loading(val image: String, val progress: Float) : VideoWidgetStatus()
    data class Video(val player: SimpleExoPlayer) : VideoWidgetStatus()
}
