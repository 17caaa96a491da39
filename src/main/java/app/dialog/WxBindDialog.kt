/*
 * A non-cancelable, full-width, full-screen dialog on the dialog_binding_wx layout that also
 * creates a WeChat API handle in wxApi when built. BindCallback requires both a confirm and a
 * cancel handler, while Builder only holds a context and a callback, and the dialog's own code
 * reads neither.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import com.momomoney.video.R
import com.torteren.stepcount.databinding.DialogBindingWxBinding
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WxBindDialog constructor(context: Context) : Dialog(context, R.style.theme_dialog_dark) {

    lateinit var binding: DialogBindingWxBinding
    var wxApi: IWXAPI? = null
    /**
     * Returns the same binding as the property, for callers that prefer a function.
     */
    fun binding() = binding

    abstract class BindCallback {
        abstract fun onConfirm()
        abstract fun onCancel()
    }

    class Builder {
        var context: Context? = null
        var callback: BindCallback? = null

        /**
         * activity has no storage of its own: reading or writing it uses context.
         */
        var activity: Context? get() = context; set(value) { context = value }
    }

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_binding_wx, null)
        binding = DialogBindingWxBinding.bind(view)
        setContentView(binding.root)
        val dialogWindow = window
        if (dialogWindow != null) {
            dialogWindow.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            val lp = dialogWindow.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.gravity = Gravity.CENTER
            dialogWindow.attributes = lp
            dialogWindow.setWindowAnimations(android.R.style.Animation_Dialog)
        }
        // The false argument turns off the SDK's app signature check.
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false)

    }
}
