/*
 * Runs the booking-history fragment's confirmation step when the dialog button is pressed, then
 * dismisses the dialog. The callback runs first, while the dialog is still showing.
 */
package airline.booking.ui;

import android.content.DialogInterface;

import com.velvivan.brividex.Views.Adapter.Airline.FlightBookingHistoryFragment;

public final class BookingHistoryDialogClickListener implements DialogInterface.OnClickListener {
    public final FlightBookingHistoryFragment fragment;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.fragment.onDialogConfirmed();
        dialogInterface.dismiss();
    }

    public BookingHistoryDialogClickListener(FlightBookingHistoryFragment flightBookingHistoryFragment) {
        this.fragment = flightBookingHistoryFragment;
    }
}
