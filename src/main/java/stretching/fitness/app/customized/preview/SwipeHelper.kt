/*
 * Turns left swipes on approved RecyclerView rows into revealed action buttons. While a row is
 * dragged, onChildDraw caps its travel at 88dp per button and paints the buttons into the
 * uncovered strip. It builds each row's button list once and caches it by adapter position, and
 * onSwiped records which row is open. The touch listener added by attachSwipe runs the button
 * under the next finger-down, if any, then clears the cache and re-attaches the helper so rows
 * slide back.
 */
package stretching.fitness.app.customized.preview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swiping a row left opens buttons under it; a tap on a button runs it, any tap closes the row.
 */
abstract class SwipeHelper(
    context: Context,
    private val recyclerView: RecyclerView,
    private val swipeResolveListener: SwipeResolveListener
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    /**
     * Says whether the row at a position may be swiped.
     */
    fun interface SwipeResolveListener {
        fun isSwipeable(position: Int): Boolean
    }

    /**
     * Width of one button in pixels, 88dp; at density 2.0 that is 176px.
     */
    private val buttonWidth = context.resources.displayMetrics.density * 88
    private val itemTouchHelper = ItemTouchHelper(this)
    private val buttons = mutableMapOf<Int, MutableList<UnderlayButton>>()
    /**
     * NO_POSITION means no row is held open, so the touch listener lets every event pass.
     */
    private var swipedPosition = RecyclerView.NO_POSITION

    /**
     * Called once per position until the cache is cleared; buttons appended here are drawn left to
     * right in list order.
     */
    abstract fun instantiateUnderlayButton(
        viewHolder: RecyclerView.ViewHolder,
        underlayButtons: MutableList<UnderlayButton>
    )

    fun attachSwipe() {
        itemTouchHelper.attachToRecyclerView(recyclerView)
        recyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                val position = swipedPosition
                if (position == RecyclerView.NO_POSITION || e.action != MotionEvent.ACTION_DOWN) return false
                // rect holds the bounds from the button's last draw, in RecyclerView coordinates
                // like the event's x and y.
                val button = buttons[position]?.firstOrNull { it.rect.contains(e.x, e.y) }
                // Closing re-attaches the helper, which resets every swiped row.
                swipedPosition = RecyclerView.NO_POSITION
                buttons.clear()
                // The detach and re-attach run on a later frame, outside the current touch
                // dispatch.
                rv.post {
                    itemTouchHelper.attachToRecyclerView(null)
                    itemTouchHelper.attachToRecyclerView(recyclerView)
                }
                button?.onClick?.invoke(position)
                // Returning true consumes the gesture so a tapped button's touch does not reach
                // the row; a tap elsewhere only closes it.
                return button != null
            }
        })
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    /**
     * super returns the LEFT flag given to the constructor. A row without a valid position, or one
     * refused by the listener, gets 0 and cannot be swiped.
     */
    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val position = viewHolder.bindingAdapterPosition
        return if (position != RecyclerView.NO_POSITION && swipeResolveListener.isSwipeable(position)) {
            super.getSwipeDirs(recyclerView, viewHolder)
        } else 0
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        swipedPosition = viewHolder.bindingAdapterPosition
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val position = viewHolder.bindingAdapterPosition
        var translationX = dX
        if (position != RecyclerView.NO_POSITION && actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0) {
            val rowButtons = buttons.getOrPut(position) {
                mutableListOf<UnderlayButton>().also { instantiateUnderlayButton(viewHolder, it) }
            }
            val itemView = viewHolder.itemView
            // The row moves at most the buttons' total width.
            translationX = maxOf(dX, -buttonWidth * rowButtons.size)
            var left = itemView.right + translationX
            val width = -translationX / rowButtons.size
            rowButtons.forEach {
                it.draw(c, RectF(left, itemView.top.toFloat(), left + width, itemView.bottom.toFloat()))
                left += width
            }
        }
        super.onChildDraw(c, recyclerView, viewHolder, translationX, dY, actionState, isCurrentlyActive)
    }

    class UnderlayButton(
        private val context: Context,
        private val text: String,
        private val imageRes: Int,
        private val color: Int,
        val onClick: (Int) -> Unit
    ) {
        var rect = RectF()
            private set

        fun draw(c: Canvas, rect: RectF) {
            this.rect = rect
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = this@UnderlayButton.color }
            c.drawRect(rect, paint)
            val icon = if (imageRes != 0) ContextCompat.getDrawable(context, imageRes) else null
            if (icon != null) {
                // The icon is drawn centred as a square of its smaller intrinsic side; a 48x40
                // icon gives half 20 and a 40x40 box.
                val half = minOf(icon.intrinsicWidth, icon.intrinsicHeight) / 2
                icon.setBounds(
                    (rect.centerX() - half).toInt(), (rect.centerY() - half).toInt(),
                    (rect.centerX() + half).toInt(), (rect.centerY() + half).toInt()
                )
                icon.draw(c)
            } else {
                paint.color = android.graphics.Color.WHITE
                paint.textSize = context.resources.displayMetrics.scaledDensity * 14
                paint.textAlign = Paint.Align.CENTER
                // ascent is negative and descent positive, so subtracting their half-sum moves the
                // baseline down and centres the glyphs vertically on the rect.
                c.drawText(text, rect.centerX(), rect.centerY() - (paint.descent() + paint.ascent()) / 2, paint)
            }
        }
    }
}
