package app.net.api.callback;

/** A record the backend has stored (onSuccess) or not (onFail). */
public abstract class RecordCallback {

    /**
     * Both methods default to nothing, so subclasses override only what they need.
     */
    public void onSuccess() {
    }

    public void onFail() {
    }
}
