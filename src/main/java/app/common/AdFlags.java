package app.common;

/** Ad state shared by the screens: whether an ad has been shown in this run. */
public final class AdFlags {

    /**
     * Static, so it goes back to false only when the process restarts.
     */
    public static boolean hasPlayed;
}
