/*
 * Holds the views of one withdrawal countdown row, found once by id when the holder is created, so
 * GetWithdrawalAdapter's binding only has to fill them in.
 */
package com.bytedance.volc.voddemo.settings.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.momomoney.video.R

class GetWithdrawalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * These fields are nullable and the adapter reaches them only through safe calls.
     */
    var downTimeMin:TextView?= itemView.findViewById(R.id.down_time_min)
    var downTimeSec:TextView?= itemView.findViewById(R.id.down_time_sec)
    var downTimePb:ProgressBar?= itemView.findViewById(R.id.down_time_pb)
    var downToCashBtn:ImageView?= itemView.findViewById(R.id.down_to_cash_btn)
}
