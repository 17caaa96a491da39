package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.adsource.AdSourceCallback;
import app.prefs.config.AdConfig;
import app.prefs.store.AdLogger;
import com.yd.make.mi.model.acs.adsource.VACSAdSource;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class AdReporterTest {

    /**
     * Collects the callback outcomes in order, so the test checks both that each call answered and
     * how.
     */
    private final List<String> errors = new ArrayList<>();

    @Before
    public void start() throws Exception {
        LocalServer.start();
    }

    @After
    public void stop() {
        LocalServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times, 10 ms apart (about 5 s), running main-looper tasks so posted
        // callbacks fire.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void syncUploadsBaseInfoThenFetchesAndStoresTheSources() throws Exception {
        AdReporter.syncThirdBaseInfo();
        // The first sync only uploads base info: it stamps a next-sync time in the future and
        // stores no sources yet.
        await(() -> AdLogger.getInstance().getLong("APP_THIRD_BASE_INFO_DATA_TIME", 0L) > System.currentTimeMillis());
        assertEquals("", AdConfig.getRewardedNormalSource());

        // A second sync is what fills the slot sources and their code ids.
        AdReporter.syncThirdBaseInfo();
        await(() -> !AdConfig.getInterstitialNormalSource().isEmpty() && !AdConfig.getSplashColdSource().isEmpty()
                && !AdConfig.getSplashHotSource().isEmpty()
                && !AdLogger.getInstance().getString("APP_THIRD_AD_SOURCE_VIDEO_NORMAL_AD_CODE_ID", "").isEmpty());
        assertEquals("b10001", AdLogger.getInstance().getString("APP_THIRD_AD_SOURCE_VIDEO_NORMAL_AD_CODE_ID", ""));
        VACSAdSource source = AdReporter.loadCachedAdSource("rewarded_normal");
        assertEquals("b10001", source.getSourceInfoList().get(0).getCodeId());
        assertNotEquals(0, AdReporter.getTargetId("rewarded_normal"));
        // An unknown slot name gives target id 0 instead of failing.
        assertEquals(0, AdReporter.getTargetId("rewarded_unknown"));
        // A stored source with an empty list also gives 0.
        AdLogger.getInstance().putString("APP_THIRD_AD_SOURCE_SPLASH_HOT", "{\"sourceInfoList\":[]}");
        assertEquals(0, AdReporter.getTargetId("splash_hot"));
    }

    @Test
    public void fetchAdSourceFailsForAnEmptyOrUnknownSlot() throws Exception {
        AdSourceCallback callback = new AdSourceCallback() {
            @Override
            public void onAdSourceLoaded(VACSAdSource adSource) {
                errors.add("loaded");
            }

            @Override
            public void onError() {
                errors.add("error");
            }
        };
        AdReporter.fetchAdSource("", callback);
        AdReporter.fetchAdSource("99999", callback);
        await(() -> errors.size() == 2);
        assertEquals(List.of("error", "error"), errors);
    }
}
