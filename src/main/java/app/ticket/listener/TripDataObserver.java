/*
 * When a TicketsResponse arrives, one-way fares go to ticketItems and two-way fares to
 * selectedTravellers, matched by key without regard to case. travellerList then points at the set
 * for the checked radio button, and isRoundTrip is set to match. Values of any other type are
 * ignored.
 */
package app.ticket.listener;

import androidx.lifecycle.Observer;

import com.velvivan.brividex.zenlatro.view.fragment.ZenlatroTicketFragment;

import ticketing.model.response.TicketsItem;
import ticketing.model.response.TicketsResponse;

public class TripDataObserver implements Observer {

  public final ZenlatroTicketFragment fragment;

  public TripDataObserver(ZenlatroTicketFragment fragment){
    this.fragment = fragment;
  }

  @Override
  public void onChanged(Object obj) {
    if (obj instanceof TicketsResponse) {
      TicketsResponse response = (TicketsResponse) obj;
      // getTickets must not be null. If a key appears twice, the later entry overwrites the
      // earlier one.
      for (TicketsItem ticketsItem : response.getTickets()) {
        if (ticketsItem.getKey().equalsIgnoreCase("One Way")) {
          fragment.ticketItems = ticketsItem.getValues();

        } else if (ticketsItem.getKey().equalsIgnoreCase("Two Way")) {
          fragment.selectedTravellers = ticketsItem.getValues();

        }
      }
      // If neither button is checked, travellerList and isRoundTrip keep their previous values.
      if (fragment.rbOneWay.isChecked()) {
        fragment.isRoundTrip = false;
        fragment.travellerList = fragment.ticketItems;

      } else if (fragment.rbTwoWay.isChecked()) {
        fragment.isRoundTrip = true;
        fragment.travellerList = fragment.selectedTravellers;

      }
    }
  }
}
