package app.timer.job;

import java.util.concurrent.Callable;

/** A task that waits the given milliseconds. */
public final class DelayTask implements Callable<Void> {

    private final long millis;

    public DelayTask(long millis) {
        this.millis = millis;
    }

    @Override
    public Void call() throws InterruptedException {
        // Blocks the calling thread. An interrupt ends the wait early and throws, which faults the
        // task.
        Thread.sleep(millis);
        return null;
    }
}
