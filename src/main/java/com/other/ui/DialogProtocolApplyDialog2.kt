package com.other.ui

import android.graphics.Color
import android.text.TextPaint
import android.text.style.CharacterStyle

/**
 * Second span over the consent dialog's 《隐私政策》 title: it draws the tappable title in the
 * accent colour, without the link underline its ClickableSpan sets.
 */
open class DialogProtocolApplyDialog2 : CharacterStyle() {
    override fun updateDrawState(tp: TextPaint) {
        tp.color = Color.parseColor("#E53935")
        tp.isUnderlineText = false
    }
}
