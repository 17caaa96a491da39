/*
 * Clicking the spanned text calls onPrivacy on the ProtocolExplainDialog holder's listener, if one
 * is set.
 */
package app.dialog

import android.text.style.ClickableSpan
import android.view.View

class ExplainPrivacySpan(private val holder: ProtocolExplainDialog.Holder?): ClickableSpan() {

    override fun onClick(widget: View) {
        holder?.listener?.onPrivacy()
    }
}
