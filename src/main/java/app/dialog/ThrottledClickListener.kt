/*
 * Handles clicks on the explain dialog's agree button. A click within interval milliseconds of the
 * last accepted one is dropped; otherwise the dialog is dismissed and onAgree is called. The
 * accepted time is read and written with CommonUtils.getViewTimestamp and setViewTimestamp on the
 * constructor's view, whichever v is clicked.
 */
package app.dialog

import android.view.View
import android.widget.Checkable
import app.util.CommonUtils

class ThrottledClickListener(
    private val view: View,
    private val interval: Long,
    private val dialog: ProtocolExplainDialog,
    private val holder: ProtocolExplainDialog.Holder?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()

        // 如果是 Checkable 类型的视图(Checkbox、Switch)，不进行节流处理
        if (view is Checkable) {
            // Checkable views skip the interval check but still record the click time.
            CommonUtils.setViewTimestamp(view, currentTime)
            handleAgree()
        } else {
            // 检查是否在时间间隔内再次点击
            if (currentTime - CommonUtils.getViewTimestamp(view) > interval) {
                // 更新 View 的时间戳
                CommonUtils.setViewTimestamp(view, currentTime)

                handleAgree()
            }
        }
    }

    private fun handleAgree() {
        // Dismisses before notifying, the reverse of ProtocolDialog's buttons, so onAgree runs
        // after dismiss() has been called.
        dialog.dismiss()
        holder?.listener?.onAgree()

    }

}
