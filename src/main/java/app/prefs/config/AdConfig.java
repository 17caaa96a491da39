package app.prefs.config;

import app.base.AppHolder;
import app.prefs.VideoPrefs;
import app.prefs.store.AdLogger;
import app.util.CommonUtils;

/** The user's values, counters and ad settings, kept in AdLogger under the keys the app uses. */
public final class AdConfig {

    private static AdLogger store() {
        return AdLogger.getInstance();
    }

    /**
     * The store has no double type, so a double is kept as its raw long bits. A missing key yields
     * the bits of 0.0, which read back as 0.0.
     */
    private static double getDouble(String key) {
        return Double.longBitsToDouble(store().getLong(key, Double.doubleToLongBits(0.0)));
    }

    /**
     * Only getDouble turns these bits back into the value; getLong on the same key returns the raw
     * bits.
     */
    private static void putDouble(String key, double value) {
        store().putLong(key, Double.doubleToLongBits(value));
    }

    // The user

    public static long getUserId() {
        // 0 while no user is stored.
        return store().getLong("USER_ID", 0L);
    }

    public static String getUserIdText() {
        return String.valueOf(getUserId());
    }

    /**
     * Read from VideoPrefs, not from this store; empty when absent.
     */
    public static String getThirdId() {
        return VideoPrefs.getInstance(AppHolder.context).getString("USER_OPEN_ID", "");
    }

    public static String getUserName() {
        return store().getString("USER_NAME", "");
    }

    public static String getUserNickName() {
        return store().getString("USER_NICK_NAME", "");
    }

    public static String getUserHeadUrl() {
        return store().getString("USER_HEAD_URL", "");
    }

    public static long getBindTime() {
        return store().getLong("USER_BIND_TIME", 0L);
    }

    /**
     * Device id, channel and version are computed on each call and never stored here.
     */
    public static String getDeviceId() {
        return CommonUtils.getAndroidId(AppHolder.context);
    }

    public static String getChannel() {
        return CommonUtils.getUmengChannel(AppHolder.context);
    }

    public static String getAppVersion() {
        return CommonUtils.getVersionName(AppHolder.context);
    }

    /**
     * A missing level reads as 1; a missing medal level reads as 0.
     */
    public static int getLevel() {
        return store().getInt("LEVEL", 1);
    }

    public static int getMedalLevel() {
        return store().getInt("MEDAL_LEVEL", 0);
    }

    public static void setMedalLevel(int level) {
        store().putInt("MEDAL_LEVEL", level);
    }

    // Cash

    public static double getCurrentCash() {
        return getDouble("CURRENT_CASH");
    }

    public static void setCurrentCash(double cash) {
        putDouble("CURRENT_CASH", cash);
    }

    public static double getTaskRewardCash() {
        return getDouble("TASK_REWARD_CASH");
    }

    public static void setTaskRewardCash(double cash) {
        putDouble("TASK_REWARD_CASH", cash);
    }

    public static double getDayRewardCash() {
        return getDouble("DAY_REWARD_CASH");
    }

    public static void setDayRewardCash(double cash) {
        putDouble("DAY_REWARD_CASH", cash);
    }

    /**
     * Writes TASK_LUCK_FLAG, the same key getTaskLuckFlag reads.
     */
    public static void setWithdrawFlag(int flag) {
        store().putInt("TASK_LUCK_FLAG", flag);
    }

    public static void setDayWithdrawFlag(int flag) {
        store().putInt("DAY_WITHDRAW_STATUS", flag);
    }

    // Answers, streaks and targets

    public static int getAnswerCount() {
        // Same value as getQuestionNum.
        return getQuestionNum();
    }

    public static int getQuestionNum() {
        return store().getInt("QUESTION_NUM", 0);
    }

    /**
     * getSecondCurrent returns this same counter.
     */
    public static int getCompletedCount() {
        return store().getInt("CUR_REACH_MAX_NUM", 0);
    }

    /**
     * Defaults when unset: 100 questions in total, stage targets of 10 and 30.
     */
    public static int getTotalQuestions() {
        return store().getInt("TOTAL_QUESTIONS", 100);
    }

    public static int getStageOneTarget() {
        return store().getInt("STAGE_ONE_TARGET", 10);
    }

    public static int getStageTwoTarget() {
        return store().getInt("STAGE_TWO_TARGET", 30);
    }

    public static int getBestContinueRight() {
        return store().getInt("BEST_CONTINUE_RIGHT", 0);
    }

    public static int getTaskLuckFlag() {
        return store().getInt("TASK_LUCK_FLAG", 0);
    }

    /** The answer count at which the next nine-grid draw unlocks: every 10 answers, as the server counts them. */
    public static int getRewardQuestionTarget() {
        // Integer division rounds down to the current block of ten. 0 gives 10, 9 gives 10, 10
        // gives 20, 25 gives 30.
        return 10 * (getAnswerCount() / 10 + 1);
    }

    public static int getDayRightCount() {
        return store().getInt("DAY_RIGHT_NUM", 0);
    }

    /**
     * Defaults when unset: 30 for the first daily target and 60 for the second.
     */
    public static int getDayFirstTarget() {
        return store().getInt("DAY_FIRST_TARGET", 30);
    }

    public static int getDaySecondTarget() {
        return store().getInt("DAY_SECOND_TARGET", 60);
    }

    /**
     * The first progress is today's right count measured against the day's first target.
     */
    public static int getFirstCurrent() {
        return getDayRightCount();
    }

    public static int getSecondCurrent() {
        return getCompletedCount();
    }

    public static int getFirstTarget() {
        return getDayFirstTarget();
    }

    public static int getSecondTarget() {
        // The second progress uses the stage targets, with stage one first and stage two as the
        // backup.
        return getStageOneTarget();
    }

    public static int getSecondBackupTarget() {
        return getStageTwoTarget();
    }

    // The feed's position

    public static int getContentPage() {
        // Pages count from 1, which is also the value when unset.
        return store().getInt("APP_CONTENT_DATA_PAGE", 1);
    }

    public static void setContentIndex(int index) {
        store().putInt("APP_CONTENT_DATA_INDEX", index);
    }

    // Ads

    public static void setAdErrorJson(String json) {
        store().putString("APP_TODAY_AD_ERROR_MODEL_JSON", json);
    }

    public static boolean isHighAdEnabled() {
        return store().getBoolean("HIGH_AD_ENABLED", false);
    }

    public static void setHighAdEnabled(boolean enabled) {
        store().putBoolean("HIGH_AD_ENABLED", enabled);
    }

    public static int getHighAdCount() {
        return store().getInt("HIGH_AD_COUNT", 0);
    }

    public static void setHighAdCount(int count) {
        store().putInt("HIGH_AD_COUNT", count);
    }

    /**
     * 0 until a time has been stored.
     */
    public static long getHighAdTime() {
        return store().getLong("HIGH_AD_TIME", 0L);
    }

    public static void setHighAdTime(long time) {
        store().putLong("HIGH_AD_TIME", time);
    }

    /**
     * Each ad source reads as an empty string when none is stored.
     */
    public static String getSplashColdSource() {
        return store().getString("APP_THIRD_AD_SOURCE_SPLASH_COLD", "");
    }

    public static String getSplashHotSource() {
        return store().getString("APP_THIRD_AD_SOURCE_SPLASH_HOT", "");
    }

    public static String getRewardedNormalSource() {
        return store().getString("APP_THIRD_AD_SOURCE_VIDEO_NORMAL", "");
    }

    public static String getRewardedHighSource() {
        return store().getString("APP_THIRD_AD_SOURCE_VIDEO_HIGH", "");
    }

    public static String getInterstitialNormalSource() {
        return store().getString("APP_THIRD_AD_SOURCE_INTERSTITIAL_VIDEO", "");
    }
}
