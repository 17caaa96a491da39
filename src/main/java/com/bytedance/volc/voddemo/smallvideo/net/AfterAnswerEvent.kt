/*
 * Carries an answer-upload result to listeners; a null model marks failure.
 */
package com.bytedance.volc.voddemo.smallvideo.net

import com.yd.make.mi.model.VAnswer

class AfterAnswerEvent(val model: VAnswer?)
