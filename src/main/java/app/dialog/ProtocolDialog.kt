/*
 * Builds and shows a consent dialog that reports the user's choice through a Listener, using two
 * buttons and two clickable titles. Builder stores the context in a Holder that it shares with the
 * spans and button handlers. build() creates the dialog, finds both titles inside the
 * string_protocol resource, makes them bold and clickable, and wires the buttons. It shows the
 * dialog only when the context is a live Activity. The spans and handlers read holder.listener
 * only when clicked, so the listener on builder.holder may be set before or after build().
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.momomoney.video.R
import com.other.ui.ProtocolTitleSpan
import com.torteren.stepcount.databinding.DialogProtocolBinding

/**
 * All window setup runs in init, so every instance is configured before Builder fills its views.
 * Back presses and outside touches do not dismiss it; the agree and disagree buttons do.
 */
class ProtocolDialog(context: Context) : Dialog(context, R.style.theme_dialog_dark) {
    /**
     * Fixed body text that build() puts in the scrolling content view. It gets no spans, so
     * nothing inside it is clickable.
     */
    val agreementText = "\u4eb2\u7231\u7684\u7528\u6237\uff0c\u6b22\u8fce\u60a8\u4fe1\u4efb\u5e76\u4f7f\u7528\u8d5a\u7c73!\n\u6211\u4eec\u4f9d\u636e\u76f8\u5173\u6cd5\u5f8b\u5236\u5b9a\u4e86\u300a\u7528\u6237\u534f\u8bae\u300b\u548c\u300a\u9690\u79c1\u653f\u7b56\u300b\u5e2e\u52a9\u60a8\u4e86\u89e3\u6211\u4eec\u3001\u4f7f\u7528\u3001\u50a8\u5b58\u548c\u5171\u4eab\u4e2a\u4eba\u4fe1\u606f\u7684\u60c5\u51b5\uff0c\u8bf7\u60a8\u5728\u70b9\u51fb\u4e4b\u524d\u4ed4\u7ec6\u9605\u8bfb\u5e76\u5145\u5206\u7406\u89e3\u76f8\u5173\u6761\u6b3e\uff0c\u65b9\u4fbf\u60a8\u4e86\u89e3\u81ea\u5df1\u7684\u76f8\u5173\u6743\u5229\u3002\n1\u3001\u5728\u4f60\u6d4f\u89c8\u3001\u8bc4\u4ef7\u3001\u53d1\u5e03\u5185\u5bb9\u65f6\uff0c\u6211\u4eec\u53ef\u80fd\u4f1a\u6536\u96c6\u3001\u4f7f\u7528\u4f60\u7684\u8bbe\u5907\u4fe1\u606f(\u5305\u62ec\u8bbe\u5907\u578b\u53f7\u3001\u552f-\u8bbe\u5907\u6807\u8bc6\u7b26\u5982IMEI/IMSI\u4fe1\u606f\u3001\u8f6f\u4ef6\u7248\u672c\u53f7)\u3001\u65e5\u5fd7\u4fe1\u606f\uff1b\n2\u3001\u6839\u636e\u4f60\u5728\u4f7f\u7528\u8fc7\u7a0b\u4e2d\u7684\u4e0d\u540c\u670d\u52a1\u6216\u573a\u666f,\u53ef\u80fd\u9700\u8981\u4f60\u5f00\u901a\u4e00\u4e9b\u8bbe\u5907\u6743\u9650\u5305\u62ec\u8bbe\u5907\u3001\u901a\u77e5\u3001\u5b58\u50a8\uff1b\n3\u3001\u4e0a\u8ff0\u6743\u9650\u5747\u4e0d\u4f1a\u9ed8\u8ba4\u6216\u5f3a\u5236\u5f00\u542f,\u4f60\u6709\u6743\u62d2\u7edd\u4e14\u4f60\u7684\u62d2\u7edd\u4e0d\u4f1a\u5f71\u54cd\u4e3a\u4f60\u63d0\u4f9b\u7684\u57fa\u672c\u529f\u80fd\u670d\u52a1\uff1b\n4\u3001\u6211\u4eec\u4f1a\u52aa\u529b\u91c7\u53d6\u5404\u79cd\u5b89\u5168\u6280\u672f\u4fdd\u62a4\u4f60\u7684\u4e2a\u4eba\u4fe1\u606f\uff0c\u672a\u7ecf\u4f60\u540c\u610f\uff0c\u6211\u4eec\u4e0d\u4f1a\u4ece\u7b2c\u4e09\u65b9\u83b7\u53d6\u3001\u5171\u4eab\u6216\u5bf9\u5916\u63d0\u4f9b\u4f60\u7684\u4fe1\u606f;\n5\u3001\u6211\u4eec\u5c0a\u91cd\u4f60\u7684\u9009\u62e9\u6743,\u4f60\u53ef\u4ee5\u8bbf\u95ee\u3001\u66f4\u6b63\u3001\u5220\u9664\u4f60\u7684\u4e2a\u4eba\u4fe1\u606f\u5e76\u7ba1\u7406\u4f60\u7684\u6388\u6743\uff0c\u6211\u4eec\u4e5f\u4e3a\u4f60\u63d0\u4f9b\u6ce8\u9500\u3001\u8054\u7cfb\u6211\u4eec\u7684\u6e20\u9053;\n6\u3001\u60a8\u540c\u610f\u9690\u79c1\u653f\u7b56\u4ec5\u4ee3\u8868\u60a8\u5df2\u4e86\u89e3\u5e94\u7528\u63d0\u4f9b\u7684\u529f\u80fd\uff0c\u4ee5\u53ca\u529f\u80fd\u8fd0\u884c\u6240\u9700\u7684\u5fc5\u8981\u4e2a\u4eba\u4fe1\u606f\uff0c\u5e76\u4e0d\u4ee3\u8868\u60a8\u5df2\u540c\u610f\u6211\u4eec\u53ef\u4ee5\u6536\u96c6\u975e\u5fc5\u8981\u4e2a\u4eba\u4fe1\u606f\uff0c\u975e\u5fc5\u8981\u4e2a\u4eba\u4fe1\u606f\u4f1a\u6839\u636e\u60a8\u4f7f\u7528\u8fc7\u7a0b\u4e2d\u7684\u6388\u6743\u60c5\u51b5\u5355\u72ec\u5f81\u6c42\u60a8\u7684\u540c\u610f\u3002"

    /**
     * Assigned in init before any caller can reach the instance, so build() uses it without an
     * initialization check.
     */
    lateinit var binding: DialogProtocolBinding

    init {
        // Must come before setContentView below, because Android throws when a window feature is
        // requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        // Inflated with a null parent, so the root's own layout params are dropped; the window
        // width and gravity are set below instead.
        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_protocol, null)
        binding = DialogProtocolBinding.bind(inflate)
        setContentView(binding.root)

        // If window is null, the fullscreen flag, size and animation are all skipped.
        window?.run {
            // Hides the status bar while the dialog is in front.
            setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )

            val params = attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.gravity = Gravity.CENTER
            // Assigning attributes back is what applies the width and gravity changes to the
            // window.
            attributes = params
            setWindowAnimations(android.R.style.Animation_Dialog)
        }
    }

    /**
     * Creates its own Holder and stores the context in it. Callers set holder.listener, then call
     * build().
     */
    class Builder(context: Context) {
        val holder: Holder = Holder()

        init {
            holder.context = context
        }

        fun build(): ProtocolDialog {
            // getActivity() returns the stored context, and the !! throws NullPointerException if
            // Holder.context has been set back to null.
            val dialog = ProtocolDialog(holder.getActivity()!!)

            val protocolText = dialog.context.getString(R.string.string_protocol)
            var privacyTitle = "《隐私政策》"
            // Only the first case-sensitive match of each title is found. Each title is 6
            // characters long, so a title at index 20 spans 20 to 26. If a title is missing,
            // indexOf gives -1 and the setSpan calls below throw IndexOutOfBoundsException, so
            // string_protocol must contain both titles.
            var privacyStart = protocolText.indexOf(privacyTitle, 0, false)
            var privacyEnd = privacyStart + privacyTitle.length
            var agreementStart = protocolText.indexOf("《用户协议》", 0, false)
            var agreementEnd = agreementStart + "《用户协议》".length

            var spannableString = SpannableString(protocolText)

            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                privacyStart,
                privacyEnd,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                agreementStart,
                agreementEnd,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )

            // The clickable spans cover exactly the title ranges. Each span calls the holder's
            // listener only at click time, through the LinkMovementMethod set on tvProtocolDesc
            // below.
            spannableString.setSpan(PrivacySpan(holder), privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            spannableString.setSpan(
                ProtocolTitleSpan(),
                privacyStart,
                privacyEnd,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )

            spannableString.setSpan(
                AgreementSpan(holder),
                agreementStart,
                agreementEnd,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            spannableString.setSpan(
                ProtocolTitleSpan(),
                agreementStart,
                agreementEnd,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )

            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                privacyStart,
                privacyEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                agreementStart,
                agreementEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            dialog.binding.tvProtocolDesc.also {
                //使链接可点击
                it.movementMethod = LinkMovementMethod.getInstance()
                //去掉点击高亮
                it.highlightColor = Color.TRANSPARENT
                // The spans added above take effect only once this SpannableString is assigned as
                // the view's text.
                it.text = spannableString
            }

            dialog.binding.content.also {
                it.text = dialog.agreementText
                // Lets the user scroll agreementText inside the TextView by dragging.
                it.movementMethod = ScrollingMovementMethod.getInstance()
            }

            dialog.binding.tvAgreeBtn.run {
                setOnClickListener {
                    // The listener is notified before dismiss(), so it runs while the dialog is
                    // still showing. With no listener, the button only closes the dialog.
                    holder.listener?.onAgree()
                    dialog.dismiss()
                }
            }

            dialog.binding.tvDisagreeBtn.run {
                setOnClickListener {
                    // Same order as the agree button: onDisagree first, then dismiss().
                    holder.listener?.onDisagree()
                    dialog.dismiss()
                }
            }

            // The dialog is shown only for an Activity context that is not finishing. Otherwise it
            // is returned unshown, and showing it is left to the caller.
            if (holder.getActivity() is Activity) {
                val activity: Activity = holder.getActivity() as Activity
                if (!activity.isFinishing) {
                    dialog.show()
                }
            }
            return dialog
        }
    }

    /**
     * One instance is shared by Builder, both spans and both button handlers. Replacing listener
     * later changes who receives every subsequent event.
     */
    class Holder {
        var context: Context? = null
        var listener: Listener? = null

        /**
         * Returns the stored context unchanged, which may be null or any Context; build() checks
         * for an Activity before showing.
         */
        fun getActivity(): Context? {
            return this.context
        }
    }

    /**
     * Every callback is abstract, so an implementation must handle agree, disagree and both title
     * clicks.
     */
    abstract class Listener {

        abstract fun onAgree()
        abstract fun onDisagree()

        /**
         * 隐私政策
         */
        abstract fun onPrivacy()

        /**
         * 用户协议
         */
        abstract fun onAgreement()
    }
}
