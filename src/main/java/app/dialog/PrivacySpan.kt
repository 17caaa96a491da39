/*
 * Clicking the spanned text calls onPrivacy on the ProtocolDialog holder's listener, if one is
 * set.
 */
package app.dialog

import android.text.style.ClickableSpan
import android.view.View

class PrivacySpan(private val holder: ProtocolDialog.Holder?): ClickableSpan() {

    override fun onClick(widget: View) {
        holder?.listener?.onPrivacy()
    }
}
