/*
 * Shows a list of pending withdrawals, each row with a minutes and seconds countdown, a progress
 * bar and a pulsing cash button. Items must be loaded through setAdapterData, which refills
 * listData and builds one AnimatorSet per item in setMap. onBindViewHolder then reads setMap by
 * position to drive the pulse. Tapping a row's button opens one WithdrawalDialog at a time for
 * that item. The dialog's withdrawal callback posts a ClickWithdrawlBtnEvent with the item's id on
 * the default EventBus.
 */
package com.bytedance.volc.voddemo.settings.adapter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import androidx.recyclerview.widget.RecyclerView
import app.dialog.view.WithdrawalDialog
import com.momomoney.video.R
import com.yd.make.mi.event.ClickWithdrawlBtnEvent
import com.yd.make.mi.model.VLuckWithdrawal
import org.greenrobot.eventbus.EventBus

class GetWithdrawalAdapter(var mActivity: Activity?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var listData : MutableList<VLuckWithdrawal.ResultDTO.UserWithdrawDTO> = mutableListOf()

    /**
     * Last dialog opened from any row, kept so another tap while it is still showing does not open
     * a second one.
     */
    private var dialogWithdrawal: WithdrawalDialog? = null

    /**
     * Returns the backing list itself, not a copy, so it reflects each later setAdapterData call.
     */
    val adapterList: MutableList<VLuckWithdrawal.ResultDTO.UserWithdrawDTO>
        get() = listData

    override fun getItemCount(): Int = listData?.size!!

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        if (holder is GetWithdrawalViewHolder){
            var  entity= listData?.getOrNull(position)
            if (entity != null) {
                // The bar runs from 0 to 600 and its progress is the remaining seconds, so 300
                // seconds left fills half of it; ProgressBar clamps larger values to the maximum.
                holder.downTimePb?.max=600

                    // 剩余秒数拆分为 时 / 分 / 秒，不足两位补 0
                    val seconds: Long = entity!!.expireTime
                    // Example: 3725 seconds gives hour 1, minutes 2 and seconds 5, padded to "01",
                    // "02" and "05".
                    val hour = seconds / 3600
                    val minutes = seconds % 3600 / 60
                    val seconds0 = seconds % 3600 % 60
                    var timer =
                        arrayOf(
                            if (hour < 10) "0" + hour else hour.toString(),
                            if (minutes < 10) "0" + minutes else minutes.toString(),
                            if (seconds0 < 10) "0" + seconds0 else seconds0.toString()
                        )
                    // Only the minute and second parts are displayed, so 3725 seconds reads as 02
                    // and 05.
                    holder.downTimeMin?.text = timer.getOrNull(1)
                    holder.downTimeSec?.text = timer.getOrNull(2)
                    //倒计提进度条
                    holder.downTimePb?.progress= entity.expireTime.toInt()

            }

            // The listener keeps the position from bind time and looks the item up again on tap,
            // doing nothing if that index is no longer in the list.
            holder.downToCashBtn?.setOnClickListener {
                val  entity= listData?.getOrNull(position)
                if (entity != null) {
                    // A new dialog is built only if none exists yet or the last one is closed, so
                    // repeated taps do not stack dialogs.
                    if (dialogWithdrawal == null || dialogWithdrawal?.isShowing==false){
                        var build= WithdrawalDialog.Builder(mActivity)
                        build.setExpireTime(entity!!.expireTime)
                        build.params.isExplain = entity!!.isExplain
                        build.params.withdrawCash = entity!!.withdrawCash
                        build.setOnEventListener(object : WithdrawalDialog.OnEventListener() {
                            override fun onClose() {
                                super.onClose()
                            }


                            override fun onWithdrawalLoad() {
                                super.onWithdrawalLoad()
                                //点击到倒计时提现列表
                                EventBus.getDefault().post(ClickWithdrawlBtnEvent(entity.id))
                            }
                        })
                        dialogWithdrawal = build.show()
                    }

                }
            }

            /**
             * 放大缩小 downToCashBtn  进行动画处理
             */
             val setMoney = setMap[position]
             // A set that is already running is left alone, so rebinding a row does not restart
             // its pulse.
             if (!setMoney.isRunning) {
                 holder.downToCashBtn?.clearAnimation()
                 setMoney.cancel()
                 //设置缩放动画
                 val scaleX = ObjectAnimator.ofFloat(holder.downToCashBtn, "scaleX", 1f, 1.1f, 1f)
                 val scaleY = ObjectAnimator.ofFloat(holder.downToCashBtn, "scaleY", 1f, 1.1f, 1f)

                 scaleX?.cancel()
                 scaleY?.cancel()

                 scaleX?.repeatCount = ObjectAnimator.INFINITE
                 scaleY.repeatCount = ObjectAnimator.INFINITE
                 scaleX.reverse()
                 scaleY.reverse()
                 setMoney.playTogether(scaleX, scaleY)
                 setMoney.duration = 1000
                 setMoney.interpolator = LinearInterpolator()
                 setMoney.start()
             }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return GetWithdrawalViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.get_withdrawal_rv_item, parent,false))
    }
    private var scale:ScaleAnimation ?=null
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        scale?.cancel()
    }
    /**
     * Holds one AnimatorSet per list index, kept the same size as listData by setAdapterData.
     */
    private val setMap: MutableList<AnimatorSet> = ArrayList()
    /**
     * Clears and refills listData in place, so adapterList keeps returning the same object.
     */
    fun setAdapterData(list: List<VLuckWithdrawal.ResultDTO.UserWithdrawDTO>) {
        listData.clear()
        listData.addAll(list)
        // One fresh AnimatorSet per item, rebuilt on every data change so indexes match listData;
        // the old ones are stopped first.
        setMap.forEach { it.cancel() }
        setMap.clear()
        for (i in 0 until listData.size) {
            setMap.add(i, AnimatorSet())
        }
        notifyDataSetChanged()
    }

}
