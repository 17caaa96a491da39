package app.ads;

import java.util.concurrent.Callable;

/** Runs a Runnable (none: nothing) as a task. */
public final class AdCallable implements Callable<Void> {

    private final Runnable action;

    public AdCallable(Runnable action) {
        this.action = action;
    }

    @Override
    public Void call() {
        // A null action makes the task a no-op that still completes, returning null.
        if (action != null) {
            action.run();
        }
        return null;
    }
}
