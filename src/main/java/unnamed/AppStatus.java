package unnamed;

/** Whether the app is in the background. */
public final class AppStatus {
    /**
     * volatile, so a change made on one thread is seen by readers on others.
     */
    private static volatile boolean inBackground;

    private AppStatus() {
    }

    public static void setInBackground(boolean background) {
        inBackground = background;
    }
}
