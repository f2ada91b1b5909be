/*
 * Resets the traveller form whenever the trip-type radio selection changes. It clears the
 * traveller-number and amount fields and the traveller-number error. It records the choice in the
 * fragment's firstLoad flag and points passengerValues at the one-way or two-way fare list. Every
 * passenger count in the chosen list is then set to "0".
 */
package app.ticketing.traveller.listeners;

import android.widget.RadioGroup;

import com.velvivan.brividex.Features.ManakamanaTicketing.presenters.model.getTicketsResponse.ValuesItem;
import com.velvivan.brividex.Features.ManakamanaTicketing.view.fragment.ManakamanaTicketFragment;
import com.velvivan.brividex.R;

import java.util.ArrayList;
import java.util.List;

public class TripTypeRadioListener implements RadioGroup.OnCheckedChangeListener {

  public final ManakamanaTicketFragment fragment;

  public TripTypeRadioListener(ManakamanaTicketFragment fragment) {

    this.fragment = fragment;
  }

  @Override
  public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
    switch (radioGroup.getCheckedRadioButtonId()) {
      case R.id.rb_oneWay:
        fragment.inputTravellerNumber.getEditText().setText("");
        fragment.inputAmount.getEditText().setText("");
        fragment.inputTravellerNumber.setError(null);
        fragment.firstLoad = false;
        fragment.passengerValues = fragment.ticketValues;
        break;
      case R.id.rb_twoWay:
        fragment.inputTravellerNumber.getEditText().setText("");
        fragment.inputAmount.getEditText().setText("");
        fragment.inputTravellerNumber.setError(null);
        fragment.firstLoad = true;
        fragment.passengerValues = fragment.selectedValues;
        break;
    }

    // Items are changed in place, so the zeroed counts also appear in ticketValues or
    // selectedValues; only the outer list is new.
    final List<ValuesItem> valuesItems = new ArrayList<>();
    for (ValuesItem item : fragment.passengerValues) {
      item.setPassengerCount("0");
      valuesItems.add(item);
    }

    fragment.passengerValues = valuesItems;
  }
}
