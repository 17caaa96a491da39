package app.dialog.view

import android.view.View
import app.dialog.WxBindDialog
import app.prefs.toast.ToastUtil
import com.momomoney.video.R
import com.tencent.mm.opensdk.modelmsg.SendAuth

/**
 * Bind button of the WeChat-bind dialog: closes it, tells the Builder's callback, and asks WeChat
 * (when installed, else a toast says it is not) to sign the user in.
 */
class WxBindClickListener(val dialog: WxBindDialog, val builder: WxBindDialog.Builder) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The callback is told before WeChat is asked, whether or not WeChat is installed.
        dialog.dismiss()
        builder.callback?.onConfirm()
        val api = dialog.wxApi
        // A missing API and an absent WeChat app both end in the toast.
        if (api != null && api.isWXAppInstalled) {
            api.sendReq(SendAuth.Req().apply {
                scope = "snsapi_userinfo"
                // WeChat returns state with its reply, so the reply can be matched to this bind
                // request.
                state = "wx_bind"
            })
        } else {
            ToastUtil.show(dialog.context.getString(R.string.string_no_install_wx))
        }
    }
}
