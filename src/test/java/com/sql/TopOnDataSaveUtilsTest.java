package com.sql;

import static org.junit.Assert.assertEquals;

import com.anythink.core.api.ATAdInfo;
import com.sql.helper.SqlOrmLiteSqliteOpenHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TopOnDataSaveUtilsTest {

    @Test
    public void storedEcpmOfTheLastNormalAdsComesBack() {
        SqlOrmLiteSqliteOpenHelper helper = new SqlOrmLiteSqliteOpenHelper(RuntimeEnvironment.getApplication());
        // An empty store gives 0.0, which the feed treats as "no high ecpm" (not above 100).
        assertEquals(0.0, TopOnDataSaveUtils.getTopOnEcpm(helper, 3, false), 0.0);

        TopOnDataSaveUtils.saveTopOnModel(helper, new ATAdInfo("p1", "RewardedVideo", 40.0, null), "Reward_normal");
        TopOnDataSaveUtils.saveTopOnModel(helper, new ATAdInfo("p2", "Interstitial", 150.0, null), "Interstitial_normal");
        TopOnDataSaveUtils.saveTopOnModel(helper, new ATAdInfo("p3", "RewardedVideo", 90.0, null), "Reward_normal");
        TopOnDataSaveUtils.saveTopOnModel(helper, new ATAdInfo("p4", "RewardedVideo", 500.0, null), "Reward_high");

        // The high-value ad is left out unless asked for; only the last `count` normal ads count.
        assertEquals(150.0, TopOnDataSaveUtils.getTopOnEcpm(helper, 2, false), 0.0);
        assertEquals(90.0, TopOnDataSaveUtils.getTopOnEcpm(helper, 1, false), 0.0);
        // With high ads included, the last two are 500 and 90.
        assertEquals(500.0, TopOnDataSaveUtils.getTopOnEcpm(helper, 2, true), 0.0);
    }
}
