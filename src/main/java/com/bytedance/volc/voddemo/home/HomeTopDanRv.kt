package com.bytedance.volc.voddemo.home

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** The barrage list: a horizontal row that scrolls by itself between start() and stop(). */
class HomeTopDanRv @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {
    private var running = false
    private val step = object : Runnable {
        override fun run() {
            if (!running) return
            // Moves 2 px every 30 ms. At the end it jumps back to the first item and starts over.
            if (canScrollHorizontally(1)) scrollBy(2, 0) else scrollToPosition(0)
            postDelayed(this, 30)
        }
    }

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
    }

    fun start() {
        // A second start would queue a second runnable and double the speed.
        if (running) return
        running = true
        post(step)
    }

    fun stop() {
        running = false
        removeCallbacks(step)
    }

    /**
     * Stops the loop so no callbacks stay posted after the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }
}
