package com.other.ui

/** Second span over the consent explanation's 《隐私政策》 title, drawn as DialogProtocolApplyDialog2 draws its title. */
class DialogProtocolExplainApplyDialog2 : DialogProtocolApplyDialog2()
