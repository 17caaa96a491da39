package app.util;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import bolts.Task;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        assertNotSame(Thread.currentThread(), ranOn.get());
    }

    @Test
    public void delayWaitsInTheBackgroundNotInTheCaller() throws InterruptedException {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) Task.BACKGROUND_EXECUTOR;
        while (pool.getActiveCount() > 0) {
            Thread.sleep(5L);
        }
        long completed = pool.getCompletedTaskCount();
        long start = System.nanoTime();
        CommonUtils.delay(300L);
        assertTrue(TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start) < 300L);
        while (pool.getCompletedTaskCount() == completed && System.nanoTime() - start < TimeUnit.SECONDS.toNanos(5)) {
            Thread.sleep(10L);
        }
        assertTrue(pool.getCompletedTaskCount() > completed);
        assertTrue(TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start) >= 300L);
    }
}
