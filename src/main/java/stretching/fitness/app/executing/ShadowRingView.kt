/*
 * Draws a blurred, translucent ring inside the view's bounds and fades its color over time.
 * Setting shadowBlurColor forces alpha 70, rebuilds the stroke paint and redraws, and setAnimated
 * drives that setter from an ARGB animator. onSizeChanged computes the rectangle that onDraw
 * strokes, and detaching from the window cancels any running animation.
 */
package stretching.fitness.app.executing

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.core.graphics.ColorUtils

import com.elrono.show.repository.util.base.BaseApplication

import stretching.fitness.app.executing.R

class ShadowRingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Shared by the paint on every update; a 20 px NORMAL blur softens both edges of the stroke.
     */
    private val blurMask = BlurMaskFilter(20.0f, BlurMaskFilter.Blur.NORMAL)

    /**
     * Holds the animators started by setAnimated so cancel can stop them; cancel empties it first,
     * so it keeps at most one entry.
     */
    private val animatorSet = mutableListOf<Animator>()

    private val shadowRectF = RectF()

    var shadowBlurColor: Int = 0
        set(color) {
            // The incoming alpha is always replaced by 70 of 255, so even animated frames stay
            // equally translucent and only the hue changes.
            field = ColorUtils.setAlphaComponent(color, 70)
            updateShadowPaint()
            invalidate()
        }

    /**
     * Called only from the color setter, so until the first assignment onDraw uses the Paint's
     * defaults.
     */
    private fun updateShadowPaint() {
        shadowPaint.color = shadowBlurColor
        shadowPaint.maskFilter = blurMask
        shadowPaint.style = Paint.Style.STROKE
        shadowPaint.strokeCap = Paint.Cap.ROUND
        shadowPaint.strokeWidth = context.resources.getDimensionPixelSize(R.dimen.shadow_ring_size).toFloat()
    }

    init {
        if(isInEditMode) {
            BaseApplication.applicationContext = context
        }
    }

    fun setAnimated(to: Int, duration: Int = 500) {
        cancel()
        // Starts from the current color, which may sit midway through a cancelled animation, so a
        // new target blends on without a jump.
        ValueAnimator.ofArgb(shadowBlurColor, to).apply {
            addUpdateListener { shadowBlurColor = it.animatedValue as Int }
            setDuration(duration.toLong())
            interpolator = LinearInterpolator()
            start()
            animatorSet.add(this)
        }
    }

    private fun cancel() {
        for(animator in animatorSet) {
            animator.cancel()
        }
        animatorSet.clear()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Insets the ring by resource margins; for example, w=300 with a 10 px default margin and
        // a 30 px end margin gives left 10 and right 270.
        shadowRectF.left = context.resources.getDimensionPixelSize(R.dimen.shadow_ring_margin_default).toFloat()
        shadowRectF.right = (w.toFloat() - context.resources.getDimensionPixelSize(R.dimen.shadow_ring_margin_end).toFloat())
        shadowRectF.top = context.resources.getDimensionPixelSize(R.dimen.shadow_ring_margin_default).toFloat()
        shadowRectF.bottom = (h.toFloat() - context.resources.getDimensionPixelSize(R.dimen.shadow_ring_margin_bottom).toFloat())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Starts at the top (-90°) and sweeps a full circle; useCenter false with the stroke style
        // yields an outline ring.
        canvas.drawArc(shadowRectF, -90.0f, 360.0f, false, shadowPaint)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setLayerType(LAYER_TYPE_HARDWARE, Paint(Paint.ANTI_ALIAS_FLAG))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        setLayerType(LAYER_TYPE_NONE, null)
        // Stops color updates so a detached view is no longer invalidated by its animator.
        cancel()
    }
}
