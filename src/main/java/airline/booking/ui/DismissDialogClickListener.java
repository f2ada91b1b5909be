/*
 * Dismisses the dialog on any button press and takes no other action.
 */
package airline.booking.ui;

import android.content.DialogInterface;

import com.velvivan.brividex.Views.Adapter.Airline.FlightBookingHistoryFragment;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * The listener holds no state, so one shared instance serves every dialog that uses it.
     */
    public static final DismissDialogClickListener INSTANCE = new DismissDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int dialogState = FlightBookingHistoryFragment.dialogState;
        dialogInterface.dismiss();
    }
}
