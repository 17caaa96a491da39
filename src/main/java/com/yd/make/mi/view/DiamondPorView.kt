package com.yd.make.mi.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/** The top progress toward the next ad reward: four diamonds joined by lines, and the answer count. */
class DiamondPorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()
    private var node = 0
    private var questionNum = 0

    /** Fills the first count (0..4) diamonds and the lines between them. */
    fun setNodeAndLine(count: Int) {
        node = count.coerceIn(0, 4)
        invalidate()
    }

    fun setQuestionNum(num: Int) {
        questionNum = num
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val h = height.toFloat()
        val r = h / 3
        val textWidth = h * 1.5f
        // Spaces four diamonds so the last one's right tip meets the text area: h=30, width=300
        // gives r=10, gap 78.3, centres 10..245, right tip 255 = 300 - 45.
        val gap = (width - textWidth - 2 * r) / 3
        for (i in 0 until 4) {
            val cx = r + i * gap
            // Set before the joining line too, so the line into a filled diamond is drawn filled.
            paint.color = if (i < node) 0xFFFFC107.toInt() else 0xFF9E9E9E.toInt()
            if (i > 0) {
                paint.strokeWidth = h / 10
                canvas.drawLine(cx - gap + r, h / 2, cx - r, h / 2, paint)
            }
            path.reset()
            path.moveTo(cx, h / 2 - r)
            path.lineTo(cx + r, h / 2)
            path.lineTo(cx, h / 2 + r)
            path.lineTo(cx - r, h / 2)
            path.close()
            canvas.drawPath(path, paint)
        }
        paint.color = 0xFFFFFFFF.toInt()
        paint.textSize = h / 2
        canvas.drawText(questionNum.toString(), width - textWidth + r, h * 0.7f, paint)
    }
}
