package app.net.api.callback;

/** Base of the backend's callbacks: onSuccess gets the parsed reply, onFail a failed request or reply. */
public abstract class ApiCallback<T> {

    /**
     * Both methods default to nothing, so subclasses override only what they need.
     */
    public void onSuccess(T data) {
    }

    public void onFail() {
    }
}
