/*
 * A FrameLayout that stacks an inflated player view, a preview ImageView and a bottom progress
 * bar, and switches among them by the VideoWidgetStatus given to setNewStatus. Image status loads
 * a URL with Glide and hides the player, Loading shows the image with a progress bar, and Video
 * attaches a SimpleExoPlayer with its controller kept hidden. The alwaysShowPreview attribute,
 * read once during construction, keeps the image visible behind the transparent video surface.
 * terminate stops and releases whichever player was attached.
 */
package stretching.fitness.app.views

import android.content.Context
import android.graphics.Color.TRANSPARENT
import android.graphics.PixelFormat
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.ImageView

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.progressindicator.LinearProgressIndicator

import stretching.fitness.app.base.R
import stretching.fitness.app.util.GlideApp

class WorkoutVideoWidget @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null,
    defStyle: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attributeSet, defStyle, defStyleRes) {

    /**
     * Assigned in build from the inflated layout during init, so it is set before any public
     * method can run.
     */
    private lateinit var exoPlayerView: PlayerView
    private val exerciseImage: ImageView by lazy { ImageView(context) }
    private val progressBar = LinearProgressIndicator(context)
    private var shouldAlwaysShowPreview = false
    /**
     * Set only by showStaticImage; setProgress compares against it to avoid reloading the same
     * image.
     */
    private var shownImageUrl: String? = null
    /**
     * Null until the first setNewStatus call.
     */
    var widgetStatus: VideoWidgetStatus? = null
        private set

    init {
        build(attributeSet)
    }

    fun setNewStatus(widgetStatus: VideoWidgetStatus) {
        this.widgetStatus = widgetStatus
        when (widgetStatus) {
            is VideoWidgetStatus.Image ->
                showStaticImage(widgetStatus.image)
            is VideoWidgetStatus.Video ->
                playVideo(widgetStatus.player)
            is VideoWidgetStatus.Loading ->
                setProgress(widgetStatus.image, widgetStatus.progress)
        }
    }

    /**
     * Reloads only when the URL changed: shown "a" with incoming "a" skips the load, while
     * incoming null with shown "a" loads null.
     */
    private fun setProgress(imageUrl: String?, progress: Float) {
        if (shownImageUrl == null || imageUrl != shownImageUrl)
            displayStaticImage(imageUrl)
        progressBar.visibility = View.VISIBLE
        didPartComplete(progress)
    }

    /**
     * A hidden image is made visible and the bar keeps its state; the bar turns INVISIBLE only
     * when the image was already showing.
     */
    private fun showStaticImage(imageUrl: String) {
        if (exerciseImage.visibility != View.VISIBLE)
            exerciseImage.visibility = View.VISIBLE
        else
            progressBar.visibility = View.INVISIBLE

        // INVISIBLE rather than GONE keeps the player's size in the layout.
        if (exoPlayerView.visibility != View.INVISIBLE)
            exoPlayerView.visibility = View.INVISIBLE

        GlideApp.with(this).asDrawable()
            .load(imageUrl)
            .apply(RequestOptions().fitCenter())
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(exerciseImage)
        shownImageUrl = imageUrl
    }

    /**
     * With alwaysShowPreview the image stays visible, and the transparent surface set up in build
     * lets it show through.
     */
    private fun playVideo(simpleExoPlayer: SimpleExoPlayer) {
        progressBar.visibility = View.GONE
        if (!shouldAlwaysShowPreview)
            exerciseImage.visibility = View.GONE
        exoPlayerView.visibility = View.VISIBLE
        try {
            exoPlayerView.player = simpleExoPlayer
            exoPlayerView.hideController()
            // Hides the controller again whenever it appears, so taps never leave playback
            // controls on screen.
            exoPlayerView.setControllerVisibilityListener {
                if (it == View.VISIBLE) exoPlayerView.hideController()
            }
        } catch (e: Exception) {
        }
    }

    fun terminate() {
        try {
            exoPlayerView.player?.playWhenReady = false
            exoPlayerView.player?.release()
            // Clearing the reference makes a repeated terminate call a no-op through the safe
            // calls.
            exoPlayerView.player = null
        } catch (e: Exception) {
        }
    }

    /**
     * Unlike showStaticImage, this has no cross-fade and leaves the player, the bar and
     * shownImageUrl untouched.
     */
    private fun displayStaticImage(imageUrl: String?) {
        if (exerciseImage.visibility != View.VISIBLE)
            exerciseImage.visibility = View.VISIBLE
        GlideApp.with(this).asDrawable()
            .load(imageUrl)
            .apply(RequestOptions().fitCenter())
            .into(exerciseImage)
    }

    /**
     * part is a fraction scaled to the bar's max of 10000, so 0.25 gives 2500, animated.
     */
    fun didPartComplete(part: Float) {
        progressBar.setProgressCompat((part * 10000f).toInt(), true)
    }

    private fun build(attrs: AttributeSet?) {
        // Inflated without a parent; build adds it to this widget itself further down.
        LayoutInflater.from(context).inflate(R.layout.exo_player_view_1, null, false)
            .let { it as FrameLayout }
            .also {
                context.obtainStyledAttributes(
                    attrs,
                    R.styleable.WorkoutVideoWidget, 0, R.style.DefaultVideoWidget
                )
                    .let { array ->
                        shouldAlwaysShowPreview =
                            array.getBoolean(R.styleable.WorkoutVideoWidget_alwaysShowPreview, false)
                        // The TypedArray must be recycled once the boolean is read.
                        array.recycle()
                    }
                exoPlayerView = it.findViewById(R.id.playerView)
                // Transparent video surface so the preview image underneath can show through
                (exoPlayerView.videoSurfaceView as? SurfaceView)?.let { videoSurfaceView ->
                    videoSurfaceView.holder.setFormat(PixelFormat.TRANSPARENT)
                    videoSurfaceView.setBackgroundColor(0)
                }

                if (shouldAlwaysShowPreview)
                    exerciseImage.visibility = View.VISIBLE

                exoPlayerView.let {
                    // A transparent shutter and kept content mean nothing opaque covers the
                    // preview image between videos.
                    it.setKeepContentOnPlayerReset(true)
                    it.setShutterBackgroundColor(TRANSPARENT)
                    it.visibility = View.INVISIBLE
                }

                this.addView(it)
                // Children are added first and then given MATCH_PARENT params, replacing the
                // defaults from addView.
                exoPlayerView.layoutParams = LayoutParams(MATCH_PARENT, MATCH_PARENT)

                this.addView(exerciseImage)
                exerciseImage.layoutParams =
                    LayoutParams(MATCH_PARENT, MATCH_PARENT)
                // is_portrait picks FIT_XY in portrait and CENTER_CROP otherwise.
                if (context.resources.getBoolean(R.bool.is_portrait))
                    exerciseImage.scaleType = ImageView.ScaleType.FIT_XY
                else
                    exerciseImage.scaleType = ImageView.ScaleType.CENTER_CROP

                this.addView(progressBar)
                progressBar.layoutParams = LayoutParams(
                    MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).also { layoutParam -> layoutParam.gravity = Gravity.BOTTOM }
                progressBar.max = 10000
                // Moves the player container above the image and bar in drawing order; its
                // transparent surface keeps the image visible.
                bringChildToFront(it)
            }
    }
}
