package app.ui;

/**
 * Holds the shared value that NoOpRunnable reads.
 */
public final class SharedState {
    public static int value;
}
