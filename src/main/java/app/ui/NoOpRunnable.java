/*
 * Runnable singleton whose run reads SharedState.value and discards it.
 */
package app.ui;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override // java.lang.Runnable
    public final void run() {
        int i = SharedState.value;
    }
}
