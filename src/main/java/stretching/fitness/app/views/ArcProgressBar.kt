/*
 * Draws two arcs that start at the top and sweep clockwise: a secondary arc for secondaryProgress
 * and a primary one for progress, each as a fraction of max. The color and width setters update
 * the matching Paint and redraw, and width changes also rebuild the arc bounds through
 * onSizeChanged. setAnimated fades the primary color with a tracked ValueAnimator, which is
 * cancelled on the next call or when the view detaches.
 */
package stretching.fitness.app.views

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.annotation.ColorInt
import com.elrono.show.repository.util.base.BaseApplication
import com.elrono.show.repository.util.getDp

open class ArcProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * The paints take this default of 0 (fully transparent) in init, so an arc stays invisible
     * until a color is assigned.
     */
    @ColorInt
    var mSecondaryBorderColor: Int = 0
        set(value) {
            field = value
            mSecondaryPaint.color = value
            invalidate()
        }

    @ColorInt
    var mPrimaryBorderColor: Int = 0
        set(value) {
            field = value
            mPrimaryPaint.color = value
            invalidate()
        }

    /**
     * Progress is not clamped, so progress above max yields a sweep of more than 360 degrees,
     * which drawArc renders as a full circle.
     */
    var progress: Int = 0
        set(value) {
            field = value
            invalidate()
        }
    var secondaryProgress: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var max: Int = 100
        set(value) {
            field = value
            invalidate()
        }

    /**
     * The width setters rerun onSizeChanged with the measured size so the inset rects follow the
     * new stroke; before the first measure, that size is 0 by 0.
     */
    var mSecondaryBorderWidth: Float = getDp(2f)
        set(value) {
            field = value
            mSecondaryPaint.strokeWidth = value
            onSizeChanged(measuredWidth, measuredHeight, measuredWidth, measuredHeight)
            invalidate()
        }
    var mPrimaryBorderWidth: Float = getDp(5f)
        set(value) {
            field = value
            mPrimaryPaint.strokeWidth = value
            onSizeChanged(measuredWidth, measuredHeight, measuredWidth, measuredHeight)
            invalidate()
        }

    private val mSecondaryPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Unlike the secondary paint, mPrimaryPaint is public; changes made to it directly bypass the
     * setters and only show on the next redraw.
     */
    val mPrimaryPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private lateinit var mPrimaryRectF: RectF
    private lateinit var mSecondaryRectF: RectF

    private val animatorSet = mutableListOf<Animator>()

    /**
     * init runs after the property initializers, so the paints pick up the default colors and
     * widths, and the rects exist before any setter or onSizeChanged can touch them.
     */
    init {
        if (isInEditMode)
            BaseApplication.applicationContext = context

        mSecondaryPaint.strokeCap = Paint.Cap.ROUND
        mSecondaryPaint.strokeJoin = Paint.Join.MITER
        mSecondaryPaint.color = mSecondaryBorderColor
        mPrimaryPaint.strokeCap = Paint.Cap.ROUND
        mPrimaryPaint.strokeJoin = Paint.Join.MITER
        mSecondaryPaint.style = Paint.Style.STROKE
        mPrimaryPaint.color = mPrimaryBorderColor
        mPrimaryPaint.style = Paint.Style.STROKE
        mPrimaryPaint.strokeWidth = mPrimaryBorderWidth
        mSecondaryPaint.strokeWidth = mSecondaryBorderWidth
        mSecondaryPaint.strokeMiter = getDp(10f)
        mPrimaryPaint.strokeMiter = getDp(10f)
        clipToOutline = false
        mPrimaryRectF = RectF()
        mSecondaryRectF = RectF()
    }

    /**
     * Any running color animation is cancelled first; then mPrimaryBorderColor moves linearly to
     * the target, and each frame goes through its setter, which recolors the paint and
     * invalidates.
     */
    fun setAnimated(@ColorInt to: Int, duration: Int = 500) {
        cancel()
        val animator =
            ValueAnimator.ofArgb(mPrimaryBorderColor, to)
                .apply {
                    addUpdateListener { mPrimaryBorderColor = it.animatedValue as Int }
                    setDuration(duration.toLong())
                    interpolator = LinearInterpolator()
                    start()
                }
        animatorSet.add(animator)
    }

    /**
     * Cancelling leaves the color at whatever frame it had reached; finished animators are removed
     * only here, because nothing takes them out of the list when they end.
     */
    private fun cancel() {
        animatorSet.forEach { it.cancel() }
        animatorSet.clear()
    }

    /**
     * The secondary arc is drawn first, so the primary arc paints over it where the two overlap.
     */
    override fun draw(canvas: Canvas?) {
        super.draw(canvas)
        canvas?.apply {
            // For example, progress 25 with max 100 gives 360 * 0.25 = 90 degrees, a quarter
            // circle from the top to the right.
            val angleStep = 360f * (progress.toFloat() / max)
            drawArc(mSecondaryRectF, -90f, 360f * (secondaryProgress.toFloat() / max), false, mSecondaryPaint)
            drawArc(mPrimaryRectF, -90f, angleStep, false, mPrimaryPaint)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setLayerType(View.LAYER_TYPE_HARDWARE, Paint(Paint.ANTI_ALIAS_FLAG))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        setLayerType(View.LAYER_TYPE_NONE, null)
        // Cancelling here stops animators that would otherwise keep setting colors on a detached
        // view.
        cancel()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Both rects are inset by half the wider stroke plus 0.5 px and are identical, so both
        // arcs lie on one circle and the thicker stroke stays inside the view. For example, w =
        // 100 with widths 5 and 2 gives left 3.0 and right 97.0.
        val maxPadding = mPrimaryBorderWidth.coerceAtLeast(mSecondaryBorderWidth)
        mPrimaryRectF.left = maxPadding/2f + 0.5f
        mPrimaryRectF.right = w - maxPadding/2f - 0.5f
        mPrimaryRectF.top = maxPadding/2f + 0.5f
        mPrimaryRectF.bottom = h - maxPadding/2f - 0.5f

        mSecondaryRectF.left = maxPadding/2f + 0.5f
        mSecondaryRectF.right = w - maxPadding/2f - 0.5f
        mSecondaryRectF.top = maxPadding/2f + 0.5f
        mSecondaryRectF.bottom = h - maxPadding/2f - 0.5f
    }
}
