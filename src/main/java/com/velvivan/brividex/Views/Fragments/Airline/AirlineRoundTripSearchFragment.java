/*
 * An abstract fragment type that joins TransactionBaseFragment with the flight-list selection
 * listener and declares nothing of its own.
 */
package com.velvivan.brividex.Views.Fragments.Airline;

import airline.booking.ui.FlightListAdapter;
import app.ui.base.TransactionBaseFragment;

public abstract class AirlineRoundTripSearchFragment extends TransactionBaseFragment implements FlightListAdapter.FlightSelectionListener {
}
