/*
 * Runnable whose constructor ignores its adapter argument and whose run does nothing.
 */
package app.movies.adapter;

public class DelayedNoOpRunnable implements Runnable {
    public DelayedNoOpRunnable(MovieRunnerAdapter movieRunnerAdapter) {
    }

    @Override
    public void run() {
    }
}
