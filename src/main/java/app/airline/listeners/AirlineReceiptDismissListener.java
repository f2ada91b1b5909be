/*
 * Stateless dialog button handler that closes the dialog, whatever button was pressed.
 */
package app.airline.listeners;

import android.content.DialogInterface;

/**
 * Dismiss listener
 */
public final class AirlineReceiptDismissListener implements DialogInterface.OnClickListener {

    /**
     * No state is held, so one shared instance serves every dialog.
     */
    public static final AirlineReceiptDismissListener instance = new AirlineReceiptDismissListener();


    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
