package app.video.state;

/** How the app runs: audit mode hides the cash, task and barrage entries; sealed hides withdrawals. */
public final class AppMode {

    /**
     * Both flags are false until something sets them.
     */
    public static boolean isAuditMode;

    public static boolean isSealed;
}
