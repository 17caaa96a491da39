package com.bytedance.volc.voddemo.utils;

import static org.junit.Assert.assertEquals;

import app.prefs.config.AdConfig;
import com.momomoney.video.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RightCalculateUtilTest {

    @Test
    public void medalAndStreakTables() {
        RightCalculateUtil util = RightCalculateUtil.INSTANCE;
        // An exact threshold gives its medal and stores the threshold; 184 and above give the last.
        assertEquals(R.drawable.medal_2, util.medalByLevel(12));
        assertEquals(12, AdConfig.getMedalLevel());
        assertEquals(R.drawable.medal_13, util.medalByLevel(500));
        assertEquals(184, AdConfig.getMedalLevel());
        // Between thresholds: no medal, nothing stored.
        assertEquals(0, util.medalByLevel(13));
        // medalByLevel writes AdConfig's medal level only on a threshold, so the order of these
        // calls matters.
        assertEquals(184, AdConfig.getMedalLevel());

        // Each pair checks both sides of a step in the table: 10 gives 10 but 11 gives 12, 300
        // gives 28 but 301 gives 30.
        assertEquals(0, util.continueRightRate(1));
        assertEquals(10, util.continueRightRate(10));
        assertEquals(12, util.continueRightRate(11));
        assertEquals(28, util.continueRightRate(300));
        assertEquals(30, util.continueRightRate(301));
    }
}
