/*
 * A variant of the consent dialog built from string_protocol_explain_content, with a close button
 * and separate listener classes for the buttons. Builder, Holder and the title spans follow the
 * same path as in ProtocolDialog: both titles are found, made bold and clickable, and the dialog
 * is shown only for a live Activity. The agree button goes through ThrottledClickListener with a
 * 1500 ms interval; that listener dismisses the dialog before calling onAgree. Every Listener
 * method has an empty default, so a subclass overrides only the events it needs.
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
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.momomoney.video.R
import com.other.ui.ProtocolTitleSpan
import com.torteren.stepcount.databinding.DialogProtocolExplainBinding

class ProtocolExplainDialog(context: Context) : Dialog(context, R.style.theme_dialog_dark) {

    lateinit var binding: DialogProtocolExplainBinding

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_protocol_explain, null)
        binding = DialogProtocolExplainBinding.bind(inflate)
        setContentView(binding.root)

        window?.run {
            setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )

            val params = attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.gravity = Gravity.CENTER
            attributes = params
            setWindowAnimations(android.R.style.Animation_Dialog)
        }
    }

    class Builder(context: Context) {
        val holder: Holder = Holder()

        init {
            holder.context = context
        }

        fun build(): ProtocolExplainDialog {
            // The !! throws NullPointerException if Holder.context is null. Builder's init sets
            // it, so this holds unless it is cleared.
            val dialog = ProtocolExplainDialog(holder.getActivity()!!)

            val protocolText = dialog.context.getString(R.string.string_protocol_explain_content)
            var privacyTitle = "《隐私政策》"
            // Both titles must occur in string_protocol_explain_content, because a missing title
            // gives index -1 and setSpan then throws IndexOutOfBoundsException.
            var privacyStart = protocolText.indexOf(privacyTitle, 0, false)
            var privacyEnd = privacyStart + privacyTitle.length
            var agreementStart = protocolText.indexOf("《用户协议》", 0, false)
            var agreementEnd = agreementStart + "《用户协议》".length

            var spannableString = SpannableString(protocolText)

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
            // The explain spans read holder.listener at click time, so the listener may be
            // assigned after build().
            spannableString.setSpan(ExplainPrivacySpan(holder), privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            spannableString.setSpan(
                ProtocolTitleSpan(),
                privacyStart,
                privacyEnd,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )

            spannableString.setSpan(
                ExplainAgreementSpan(holder),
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

            dialog.binding.tvProtocolDesc.also {
                //使链接可点击
                it.movementMethod = LinkMovementMethod.getInstance()
                //去掉点击高亮
                it.highlightColor = Color.TRANSPARENT
                it.text = spannableString
            }

            dialog.binding.tvAgreeBtn.run {
                // The button itself is the view whose last accepted click time is tracked. Taps
                // within 1500 ms of that click are dropped, and an accepted tap also dismisses the
                // dialog.
                setOnClickListener(ThrottledClickListener(this, 1500, dialog, holder))
            }

            dialog.binding.tvDisagreeBtn.run {
                setOnClickListener(ExplainDisagreeClickListener(holder))
            }

            dialog.binding.close.run {
                setOnClickListener(ExplainCloseClickListener(dialog, holder))
            }

            // Same rule as ProtocolDialog: a non-Activity or finishing Activity context leaves the
            // dialog unshown.
            if (holder.getActivity() is Activity) {
                val activity: Activity = holder.getActivity() as Activity
                if (!activity.isFinishing) {
                    dialog.show()
                }
            }
            return dialog
        }
    }

    class Holder {
        var context: Context? = null
        var listener: Listener? = null

        fun getActivity(): Context? {
            return this.context
        }
    }

    /**
     * Unlike ProtocolDialog.Listener, this one adds onClose and gives every callback an empty
     * default.
     */
    abstract class Listener {

        /**
         * 关闭
         */
        open fun onClose() {}

        open fun onAgree() {}
        open fun onDisagree() {}

        /**
         * 隐私政策
         */
        open fun onPrivacy() {}

        /**
         * 用户协议
         */
        open fun onAgreement() {}
    }
}
