package com.other.ui

/** Second span over the consent dialog's 《用户协议》 title, drawn as DialogProtocolApplyDialog2 draws its title. */
class DialogProtocolApplyDialog4 : DialogProtocolApplyDialog2()
