/*
 * Dialog button handler that asks the receipt fragment to request storage permission, then closes
 * the dialog.
 */
package app.airline.listeners;

import android.content.DialogInterface;

import com.velvivan.brividex.Views.Fragments.Airline.AirlineFlightReceipt;

/**
 * Confirm listener
 */
public final class AirlineReceiptConfirmListener implements DialogInterface.OnClickListener {
    public final AirlineFlightReceipt receipt;

    public AirlineReceiptConfirmListener(AirlineFlightReceipt receipt) {
        this.receipt = receipt;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is not checked, so any button wired here starts the request.
        receipt.requestStoragePermission();
        dialog.dismiss();
    }
}
