package app.ads;

/** Work handed to CommonUtils.runInBackground. */
public interface AdAction {

    void run();
}
