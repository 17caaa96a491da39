package com.other.ui

/** Second span over the consent explanation's 《用户协议》 title, drawn as DialogProtocolApplyDialog2 draws its title. */
class DialogProtocolExplainApplyDialog4 : DialogProtocolApplyDialog2()
