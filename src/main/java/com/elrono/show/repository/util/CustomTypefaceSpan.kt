package com.elrono.show.repository.util

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan
import androidx.annotation.DimenRes
import com.elrono.show.repository.util.base.BaseApplication

/** Draws its text in [typeface]; without one, in the [family] the system resolves. */
open class CustomTypefaceSpan(family: String, private val typeface: Typeface?) : TypefaceSpan(family) {
    override fun updateDrawState(paint: TextPaint) {
        apply(paint)
    }

    override fun updateMeasureState(paint: TextPaint) {
        apply(paint)
    }

    protected open fun apply(paint: Paint) {
        if (typeface != null) paint.typeface = typeface
    }
}

/** As [CustomTypefaceSpan], in the text size of the dimension [size]. */
class CustomTypefaceSizeSpan(family: String, typeface: Typeface?, @DimenRes private val size: Int) :
    CustomTypefaceSpan(family, typeface) {
    override fun apply(paint: Paint) {
        super.apply(paint)
        paint.textSize = BaseApplication.applicationContext.resources.getDimension(size)
    }
}
