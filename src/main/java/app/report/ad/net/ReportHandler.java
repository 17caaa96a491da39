package app.report.ad.net;

import app.report.ad.net.callback.ReportCallback;
import bolts.Continuation;
import bolts.Task;

/** Hands a ReportTask's outcome to its callback. */
public final class ReportHandler implements Continuation<Boolean, Void> {

    private final ReportCallback callback;

    public ReportHandler(ReportCallback callback) {
        this.callback = callback;
    }

    @Override
    public Void then(Task<Boolean> task) {
        // A faulted task, a false result or a null result all go to onFail. Boolean.TRUE.equals
        // takes null without throwing.
        if (!task.isFaulted() && Boolean.TRUE.equals(task.getResult())) {
            callback.onSuccess();
        } else {
            callback.onFail();
        }
        return null;
    }
}
