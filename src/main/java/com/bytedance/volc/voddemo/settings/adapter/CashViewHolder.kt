package com.bytedance.volc.voddemo.settings.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.momomoney.video.R

/**
 * Holds the amount text, the selected mark and the new-user tag of one cash-out grid cell.
 */
class CashViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Each field is null when the cell's layout has no view with that id.
     */
    var textView: TextView? = itemView.findViewById(R.id.text_view)
    var box: ImageView? = itemView.findViewById(R.id.box)
    var cashItemNewUser: TextView? = itemView.findViewById(R.id.cash_item_new_user)
}
