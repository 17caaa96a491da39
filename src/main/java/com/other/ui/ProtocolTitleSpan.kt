package com.other.ui

import android.graphics.Color
import android.text.TextPaint
import android.text.style.CharacterStyle

/**
 * Second span over a consent dialog's 《隐私政策》 or 《用户协议》 title: it draws the tappable title
 * in the accent colour, without the link underline its ClickableSpan sets.
 */
class ProtocolTitleSpan : CharacterStyle() {
    /**
     * Overrides the colour and underline that the link span sets, as long as this span draws after
     * it.
     */
    override fun updateDrawState(tp: TextPaint) {
        tp.color = Color.parseColor("#E53935")
        tp.isUnderlineText = false
    }
}
