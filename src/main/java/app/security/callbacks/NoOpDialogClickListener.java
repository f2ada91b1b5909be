package app.security.callbacks;

import android.content.DialogInterface;

/**
 * No-op click listener for dismissing dialogs without additional actions.
 *
 * This is a singleton used for dialog buttons that intentionally do nothing
 * when clicked.
 */
public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Singleton instance.
     */
    public static final NoOpDialogClickListener INSTANCE = new NoOpDialogClickListener();

    /**
     * This listener changes no state; any closing of the dialog comes from the dialog itself.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Intentionally empty.
    }
}
