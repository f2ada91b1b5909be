/*
 * Sets DebouncedClickListener's shared flag back to true, so the next click on any such listener
 * gets through again.
 */
package app.ui.click;

public final class ReenableClickRunnable implements Runnable {

    public static final ReenableClickRunnable instance;

    static {
        instance = new ReenableClickRunnable();
    }

    @Override
    public final void run() {
        DebouncedClickListener.enabled = true;
    }

}
