package com.sql;

import com.anythink.core.api.ATAdInfo;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.SqlType;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.sql.helper.SqlOrmLiteSqliteOpenHelper;
import java.sql.SQLException;

/**
 * Stores each shown ad and reads the stored ecpm back for the high-value ad decision.
 */
public class TopOnDataSaveUtils {

    /** The tag of the high-value rewarded ad; the other tags are the normal ads. */
    private static final String TAG_HIGH = "Reward_high";

    /**
     * Stores one shown ad under its tag ("Reward_normal", "Interstitial_normal", "Reward_high").
     */
    public static void saveTopOnModel(SqlOrmLiteSqliteOpenHelper helper, ATAdInfo adInfo, String tag) {
        // Without a helper or ad info, nothing is stored.
        if (helper == null || adInfo == null) return;
        TopOnModel model = new TopOnModel();
        model.tag = tag;
        model.placementId = adInfo.getTopOnPlacementId();
        model.ecpm = adInfo.getEcpm();
        model.time = System.currentTimeMillis();
        try {
            Dao<TopOnModel, Long> dao = helper.getDao(TopOnModel.class);
            dao.create(model);
        } catch (SQLException ignored) {
        }
    }

    /**
     * The highest ecpm among the last {@code count} stored ads, or 0.0 when there is none.
     * withHigh counts the high-value rewarded ads too; false counts only the normal ads, the ones
     * the caller's count is made of.
     */
    public static double getTopOnEcpm(SqlOrmLiteSqliteOpenHelper helper, int count, boolean withHigh) {
        // A count of zero or less returns 0.0, as does a table with no rows.
        if (helper == null || count <= 0) return 0.0;
        double max = 0.0;
        try {
            Dao<TopOnModel, Long> dao = helper.getDao(TopOnModel.class);
            QueryBuilder<TopOnModel, Long> builder = dao.queryBuilder();
            // Newest first by generated id, so limit keeps the last count rows. For example, count
            // 3 over ecpms 1.2, 0.8 and 2.5 gives 2.5.
            builder.orderBy("id", false).limit((long) count);
            // The WHERE clause applies before LIMIT, so here count is made of normal ads only.
            if (!withHigh) builder.where().ne("tag", new SelectArg(SqlType.STRING, TAG_HIGH));
            for (TopOnModel model : builder.query()) {
                max = Math.max(max, model.ecpm);
            }
        } catch (SQLException ignored) {
        }
        // After a failed query this is the highest ecpm found so far, or 0.0.
        return max;
    }
}
