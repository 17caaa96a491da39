package app.ads;

import java.util.concurrent.Callable;

/** Runs an AdAction (none: nothing) as a task. */
public final class AdCallable implements Callable<Void> {

    private final AdAction action;

    public AdCallable(AdAction action) {
        this.action = action;
    }

    @Override
    public Void call() {
        if (action != null) {
            action.run();
        }
        return null;
    }
}
