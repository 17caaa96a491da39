package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import com.momomoney.video.R
import com.torteren.stepcount.databinding.DialogActivityRuleBinding

/**
 * The activity-rules popup of the cash tab: a text and a confirm button that closes it.
 */
class ActivityRuleDialog(context: Context) : Dialog(context, R.style.theme_dialog_dark) {

    private val binding: DialogActivityRuleBinding

    /** Rule text for type 0. */
    val zeroTypeText: String = context.getString(R.string.cash_rule_zero)

    /** Rule text for any other type. */
    val otherTypeText: String = context.getString(R.string.cash_rule_other)

    init {
        // Must run before setContentView, or the window feature request throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Inflated with no parent, so the layout root's own layout params are dropped and the
        // dialog supplies its own.
        binding = DialogActivityRuleBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_activity_rule, null))
        setContentView(binding.root)
    }

    fun getBinding(): DialogActivityRuleBinding = binding

    /**
     * Holds the context and the rule type; activity returns the same context.
     */
    class Builder {
        var context: Context? = null
        var type: Int = 0

        val activity: Context?
            get() = context
    }
}
