package app.ui.dialog;

import android.content.DialogInterface;

/**
 * Answers of a two-button dialog.
 */
public interface DialogCallback {
    void onAccept(DialogInterface dialog);

    void onReject(DialogInterface dialog);
}
