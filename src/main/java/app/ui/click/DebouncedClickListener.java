package app.ui.click;

import android.view.View;

/**
 * Click listener that ignores further clicks until the posted runnable re-enables them.
 */
public abstract class DebouncedClickListener implements View.OnClickListener {

    /**
     * Static, so one accepted click blocks every debounced listener until the posted runnable
     * runs.
     */
    public static boolean enabled = true;

    @Override
    public final void onClick(View v) {

        if (enabled) {
            enabled = false;
            v.post(ReenableClickRunnable.instance);

            onDebouncedClick(v);
        }
    }

    public abstract void onDebouncedClick(View v);
}
