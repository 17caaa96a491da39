package app.report.ad.net.callback;

/** The outcome of one ad report; both default to doing nothing. */
public abstract class ReportCallback {

    /**
     * Subclasses override only the outcome they need.
     */
    public void onSuccess() {
    }

    public void onFail() {
    }
}
