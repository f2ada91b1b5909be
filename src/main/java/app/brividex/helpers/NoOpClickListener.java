package app.brividex.helpers;

import android.view.View;

/**
 * Click listener that does nothing; used where an action must be set but needs no handling.
 */
public final class NoOpClickListener implements View.OnClickListener {

    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public void onClick(View v) {
    }
}
