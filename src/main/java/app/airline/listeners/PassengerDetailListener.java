/*
 * Holds the passenger detail fragment for the adapter's passenger action callbacks; the shown code
 * only stores this reference and adds no behaviour.
 */
package app.airline.listeners;

import airline.booking.ui.PassengerDetailListAdapter;

import com.velvivan.brividex.Views.Fragments.Airline.PassengerDetailFragment;

public class PassengerDetailListener implements PassengerDetailListAdapter.PassengerActionListener {
    public final PassengerDetailFragment passengerFragment;

    public PassengerDetailListener(PassengerDetailFragment fragment) {
        this.passengerFragment = fragment;
    }
}
