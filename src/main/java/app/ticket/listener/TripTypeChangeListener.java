/*
 * When the trip type changes, it clears the traveller number and amount fields and the traveller
 * error, then switches travellerList to the one-way or two-way fare set. After that it sets every
 * count in the chosen list back to "0".
 */
package app.ticket.listener;

import android.widget.RadioGroup;

import com.velvivan.brividex.Features.ManakamanaTicketing.presenters.model.getTicketsResponse.ValuesItem;
import com.velvivan.brividex.R;
import com.velvivan.brividex.zenlatro.view.fragment.ZenlatroTicketFragment;

import java.util.ArrayList;

public class TripTypeChangeListener implements RadioGroup.OnCheckedChangeListener {

  public final ZenlatroTicketFragment fragment;

  public TripTypeChangeListener(ZenlatroTicketFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int id) {
    // The group's checked id is used instead of the id argument. An id matching neither case skips
    // the switch but still resets the counts below.
    switch (group.getCheckedRadioButtonId()) {
      case R.id.rb_oneWay:
        fragment.inputTravellerNumber.getEditText().setText("");
        fragment.inputTravellerNumber.setError(null);
        fragment.inputAmount.getEditText().setText("");

        fragment.isRoundTrip = false;
        fragment.travellerList = fragment.ticketItems;
        break;
      case R.id.rb_twoWay:
        fragment.inputTravellerNumber.getEditText().setText("");
        fragment.inputAmount.getEditText().setText("");

        fragment.inputTravellerNumber.setError(null);

        fragment.isRoundTrip = true;
        fragment.travellerList = fragment.selectedTravellers;
        break;
    }

    ArrayList<ValuesItem> valuesItemList = new ArrayList<>();

    // travellerList must not be null. The reset changes the shared ValuesItem objects, so
    // ticketItems or selectedTravellers also see the zero counts.
    for (ValuesItem valuesItem : fragment.travellerList) {
      valuesItem.setPassengerCount("0");
      valuesItemList.add(valuesItem);
    }
    // The list is replaced by a new ArrayList holding the same items, so ProceedClickListener's
    // later cast to ArrayList succeeds.
    fragment.travellerList = valuesItemList;
  }
}
