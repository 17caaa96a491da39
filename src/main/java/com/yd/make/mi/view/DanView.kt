package com.yd.make.mi.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.volc.voddemo.home.HomeTopDanRv
import com.yd.make.mi.model.VBarrage

/** The barrage strip: the lines scroll by in a HomeTopDanRv. */
class DanView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    /**
     * The adapter reads this list directly, so change it only together with a notify call.
     */
    private val items = ArrayList<VBarrage>()
    var danRv: HomeTopDanRv? = HomeTopDanRv(context)

    init {
        addView(danRv, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        danRv!!.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val tv = TextView(parent.context)
                tv.setTextColor(Color.WHITE)
                // Black at 0x66 of 0xFF alpha, so the video shows through behind the text.
                tv.setBackgroundColor(0x66000000)
                tv.setPadding(16, 4, 16, 4)
                tv.layoutParams = MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                    .apply { marginEnd = 24 }
                return object : RecyclerView.ViewHolder(tv) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = items[position].content
            }

            override fun getItemCount(): Int = items.size
        }
    }

    /**
     * Replaces all lines; the items are copied into this view's own list, so later changes to the
     * caller's list don't reach the adapter.
     */
    fun setData(list: ArrayList<VBarrage>) {
        items.clear()
        items.addAll(list)
        danRv?.adapter?.notifyDataSetChanged()
        danRv?.start()
    }
}
