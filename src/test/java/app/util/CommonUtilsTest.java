package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import bolts.Task;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {

    @Test
    public void runInBackgroundRunsTheActionOnAPoolThread() throws InterruptedException {
        AtomicReference<Thread> ranOn = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        CommonUtils.runInBackground(() -> {
            ranOn.set(Thread.currentThread());
            done.countDown();
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // The action must not run inline on the calling thread.
        assertNotSame(Thread.currentThread(), ranOn.get());
    }

    @Test
    public void delayWaitsInTheBackgroundNotInTheCaller() throws InterruptedException {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) Task.BACKGROUND_EXECUTOR;
        // Wait until the shared pool is idle, so that only the delay's task can raise the
        // completed count read below.
        while (pool.getActiveCount() > 0) {
            Thread.sleep(5L);
        }
        long completed = pool.getCompletedTaskCount();
        long start = System.nanoTime();
        CommonUtils.delay(300L);
        // delay returns at once: the 300 ms wait is spent in a pool task.
        assertTrue(TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start) < 300L);
        // Poll for at most 5 s until that task completes.
        while (pool.getCompletedTaskCount() == completed && System.nanoTime() - start < TimeUnit.SECONDS.toNanos(5)) {
            Thread.sleep(10L);
        }
        assertTrue(pool.getCompletedTaskCount() > completed);
        assertTrue(TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start) >= 300L);
    }

    @Test
    public void locationIsReadOnlyWithThePermission() {
        Application app = RuntimeEnvironment.getApplication();
        Location fix = new Location("gps");
        fix.setLatitude(31.5);
        fix.setLongitude(121.25);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation("gps", fix);
        // Without a location permission the result is "-1", even though a last fix exists.
        assertEquals("-1", CommonUtils.getLocationCoordinate(app, 1));
        // The coarse permission is enough. Kind 1 reads the latitude and kind 2 the longitude.
        shadowOf(app).grantPermissions("android.permission.ACCESS_COARSE_LOCATION");
        assertEquals("31.5", CommonUtils.getLocationCoordinate(app, 1));
        assertEquals("121.25", CommonUtils.getLocationCoordinate(app, 2));
    }

    @Test
    public void regexSearchWithoutAnOptionalListFindsNothing() throws JSONException {
        JSONObject config = new JSONObject().put("pre", "app.").put("in_na", "app.util.CommonUtils")
                .put("in_key", new JSONArray().put("k")).put("rex", new JSONArray().put(","));
        // The config holds only these four keys. The search must return null rather than throw.
        assertNull(CommonUtils.findRegexMatch(config, "key"));
    }
}
