/*
 * Shows a list of cash-out amounts in which one item at a time is marked as selected. lastPosition
 * holds the selected index. A tap stores the tapped position, reports that item's id through
 * checkedCashListener, and redraws every row so that only the selected row keeps the highlighted
 * background and box. A new-user tag shows on the selected row only when its amount is under 20
 * and its isExpire is 1.
 */
package com.bytedance.volc.voddemo.settings.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.momomoney.video.R
import com.yd.make.mi.model.VCashOut

class SettingGetCashAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var listData : MutableList<VCashOut> = mutableListOf()
    /**
     * Starts at 0, so the first item is selected until the user taps another one; setData leaves
     * it unchanged.
     */
    var lastPosition = 0

    var checkedCashListener: CheckedCashListener? = null

    val data: List<VCashOut>
        get() = listData

    override fun getItemCount(): Int = listData?.size!!

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CashViewHolder){
          var  entity= listData?.getOrNull(position)
            if (entity != null) {
                // Amounts under 20 keep their decimal form, so 0.3 shows as "0.3元", while larger
                // ones are cut to the integer part, so 50.0 shows as "50元".
                if ((entity.cash < 20.0000f)!!){
                    holder?.textView?.text = entity.cash.toString() + "元"
                }else{
                    var money = StringBuffer().append(entity.cash.toInt().toString()).append("元")
                    holder?.textView?.text =money.toString()
                }
            }
             // Each bind first resets the reused view to the unselected look before the selection
             // checks below.
             holder?.textView?.setBackgroundResource(R.drawable.get_cash_item_bg)
             holder?.box?.setVisibility(View.GONE)
            //第一个默认给选中 且 新用户提示
            if(position == 0  && entity!=null && (entity.cash < 20.0000)!!){
                holder?.textView?.setBackgroundResource(R.drawable.can_get_cash_item_bg)
                holder?.box?.setVisibility(View.VISIBLE)
                if (entity!!.isExpire == 1){
                    holder?.cashItemNewUser?.visibility= View.VISIBLE
                }
            }


            holder?.itemView?.setOnClickListener(View.OnClickListener {
                // Uses the position captured at bind time, and notifyDataSetChanged then rebinds
                // every row so the earlier selection is switched off.
                lastPosition = position
                checkedCashListener?.let {
                    checkedCashListener?.checkId(listData[lastPosition]!!.id)
                }
                notifyDataSetChanged()
            })
            // This check runs last, so it sets the final look of every row and overrides the
            // position-0 block above.
            if (lastPosition == position) {
                holder?.textView?.setBackgroundResource(R.drawable.can_get_cash_item_bg)
                holder?.box?.setVisibility(View.VISIBLE)
                //新用户
                if (entity!=null && entity!!.isExpire == 1 && entity.cash < 20.00 ){
                    holder?.cashItemNewUser?.visibility= View.VISIBLE
                }else{
                    holder?.cashItemNewUser?.visibility= View.GONE
                }

            } else {
                holder?.textView?.setBackgroundResource(R.drawable.get_cash_item_bg)
                holder?.box?.setVisibility(View.GONE)
                holder?.cashItemNewUser?.visibility= View.GONE
            }
          

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CashViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.get_cash_item, parent, false))
    }

    fun setData(data: List<VCashOut>) {
        listData.clear()
        listData.addAll(data)
        notifyDataSetChanged()
    }
   
    interface CheckedCashListener {
        fun checkId(id: Int)
    }
}
