package com.bytedance.volc.voddemo.settings.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.momomoney.video.R

/**
 * One line of text per row; by default the cash tab's withdrawal notes (R.array.cash_attention).
 */
class AttentionAdapter(
    mActivity: Activity?,
    private val rows: List<String> = mActivity?.resources?.getStringArray(R.array.cash_attention)?.toList() ?: emptyList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * With no activity the default list is empty, so no rows are shown.
     */
    override fun getItemCount(): Int = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The root of simple_list_item_1 is a TextView, and onBindViewHolder casts itemView to
        // that type.
        val view = LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = rows[position]
    }
}
