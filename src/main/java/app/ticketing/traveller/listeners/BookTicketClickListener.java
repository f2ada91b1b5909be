/*
 * Validates the ticket form and, if it passes, builds a booking request from the fragment's
 * passenger rows, input fields and stored user preferences. It then publishes the request through
 * the activity-scoped LiveDataViewModel for whatever observes that live data. Validation stops at
 * the first failing field, sets an error on that field and returns without publishing. Only rows
 * with a non-zero passenger count are sent as ticket details.
 */
package app.ticketing.traveller.listeners;

import androidx.lifecycle.ViewModelProviders;
import android.view.View;

import app.util.AppUtils;

import com.velvivan.brividex.Features.ManakamanaTicketing.presenters.model.BookTicketsRequestEntity;
import com.velvivan.brividex.Features.ManakamanaTicketing.presenters.model.getTicketsResponse.ValuesItem;
import com.velvivan.brividex.Features.ManakamanaTicketing.view.fragment.ManakamanaTicketFragment;
import com.velvivan.brividex.R;

import app.ui.indicator.state.LiveDataViewModel;

import java.util.ArrayList;
import java.util.List;

public class BookTicketClickListener implements View.OnClickListener {
  public final ManakamanaTicketFragment fragment;

  public BookTicketClickListener(ManakamanaTicketFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {

    // Email is checked first, so when it fails, this click shows no traveller-count error even if
    // that field is also empty.
    if (!ManakamanaTicketFragment.validateEmail(fragment)) {
      fragment.inputEmail.setError(fragment.getResources().getString(R.string.enter_email_optional));
      return;
    }
    if (AppUtils.isInputEmpty(fragment.inputTravellerNumber)) {
      fragment.inputTravellerNumber.setError(fragment.getResources().getString(R.string.err_travaller_count));
      return;
    }

    List<ValuesItem> passengerList = new ArrayList<>();

    for (ValuesItem valuesItem : fragment.passengerValues) {
      // Rows whose count is null, empty or "0" are skipped; counts "2", "0" and "" give one entry.
      // Each kept row gets its trip price copied from its price, which changes the item that
      // passengerValues also holds.
      if (valuesItem.getPassengerCount() != null && !valuesItem.getPassengerCount().isEmpty() && !valuesItem.getPassengerCount().equalsIgnoreCase("0")) {
        valuesItem.setTripPrice(valuesItem.getPrice());
        passengerList.add(valuesItem);
      }
    }

    BookTicketsRequestEntity bookTicketsRequestEntity = new BookTicketsRequestEntity();

    bookTicketsRequestEntity.setTotalPassenger(fragment.inputTravellerNumber.getEditText().getText().toString().trim());

    bookTicketsRequestEntity.setCustomerName(fragment.preferences.getString("userFullName", ""));
    bookTicketsRequestEntity.setCustomerPhone(fragment.preferences.getString("user_mobile_number", ""));
    // Strips the "Rs. " display prefix, so "Rs. 500" becomes "500"; text in any other format
    // passes through unchanged.
    bookTicketsRequestEntity.setTotalPrice(fragment.inputAmount.getEditText().getText().toString().trim().replace("Rs. ", ""));
    // The trip-type listeners set firstLoad to true when two-way is selected and false for
    // one-way.
    bookTicketsRequestEntity.setTwoWayTrip(fragment.firstLoad); //pass the radiobutton value
    bookTicketsRequestEntity.setCustomerEmail(fragment.inputEmail.getEditText().getText().toString().trim());
    bookTicketsRequestEntity.setTicketDetails(passengerList);

    // The activity scope lets other fragments in the same activity reach this ViewModel instance
    // and its live data.
    ViewModelProviders.of(fragment.getActivity())
        .get(LiveDataViewModel.class)
        .liveData.setValue(bookTicketsRequestEntity);

  }
}
