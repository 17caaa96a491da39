/*
 * Two lookup tables: medalByLevel maps a level to a medal drawable and records the matching
 * threshold in AdConfig, and continueRightRate maps a streak length to a rate step.
 */
package com.bytedance.volc.voddemo.utils

import app.prefs.config.AdConfig
import com.momomoney.video.R

object RightCalculateUtil {
    /**
     * Only the exact thresholds 4, 12, 20 through 164 match; a level between them, such as 5 or
     * 100, returns 0 and leaves the stored medal level untouched. Every level from 184 upward gets
     * the top medal and stores 184.
     */
    fun medalByLevel(level: Int): Int {
        return when (level) {
            4 -> {
                AdConfig.setMedalLevel(4)
                R.drawable.medal_1
            }
            12 -> {
                AdConfig.setMedalLevel(12)
                R.drawable.medal_2
            }
            20 -> {
                AdConfig.setMedalLevel(20)
                R.drawable.medal_3
            }
            32 ->{
                AdConfig.setMedalLevel(32)
                R.drawable.medal_4
            }
            44 ->{
                AdConfig.setMedalLevel(44)
                R.drawable.medal_5
            }
            56 ->{
                AdConfig.setMedalLevel(56)
                R.drawable.medal_6
            }
            72 ->{
                AdConfig.setMedalLevel(72)
                R.drawable.medal_7
            }
            88 ->{
                AdConfig.setMedalLevel(88)
                R.drawable.medal_8
            }
            104 ->{
                AdConfig.setMedalLevel(104)
                R.drawable.medal_9
            }
            124 ->{
                AdConfig.setMedalLevel(124)
                R.drawable.medal_10
            }
            144 ->{
                AdConfig.setMedalLevel(144)
                R.drawable.medal_11
            }
            164 ->{
                AdConfig.setMedalLevel(164)
                R.drawable.medal_12
            }
            in 184..Int.MAX_VALUE ->{
                AdConfig.setMedalLevel(184)
                R.drawable.medal_13
            }
            else -> 0
        }
    }

    /**
     * Brackets are inclusive and checked in order; for example 15 falls in 11..20 and gives 12, 1
     * or below gives 0, and anything above 300 gives 30.
     */
    fun continueRightRate(continuousNum: Int): Int {
        return when (continuousNum) {
            in Int.MIN_VALUE..1 -> 0
            in 2..10 -> 10
            in 11..20 -> 12
            in 21..30 -> 14
            in 31..40 -> 16
            in 41..50 -> 18
            in 51..60 -> 20
            in 61..70 -> 22
            in 71..100 -> 24
            in 101..200 -> 26
            in 201..300 -> 28
            else -> 30
        }
    }
}
