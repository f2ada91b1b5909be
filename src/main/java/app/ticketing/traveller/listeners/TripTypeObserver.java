/*
 * Takes ticket lists from live data and sorts them into the fragment by trip type: "One Way"
 * values go to ticketValues and "Two Way" values go to selectedValues, matched case-insensitively.
 * It then points passengerValues and firstLoad at the list for the checked radio button; if
 * neither button is checked, both fields stay as they were. Objects that are not a TicketsResponse
 * are ignored.
 */
package app.ticketing.traveller.listeners;

import com.velvivan.brividex.Features.ManakamanaTicketing.view.fragment.ManakamanaTicketFragment;

import androidx.lifecycle.Observer;

import ticketing.model.response.TicketsItem;
import ticketing.model.response.TicketsResponse;

public class TripTypeObserver implements Observer {

  public final ManakamanaTicketFragment fragment;

  public TripTypeObserver(ManakamanaTicketFragment fragment) {
   this.fragment = fragment;
  }


  @Override
  public void onChanged(Object o) {
    if (o instanceof TicketsResponse) {
      for (TicketsItem ticketsItem : ((TicketsResponse) o).getTickets()) {
        // Keys other than the two trip names are skipped; if a key appears twice, the later
        // entry's values are kept.
        if (ticketsItem.getKey().equalsIgnoreCase("One Way")) {
          fragment.ticketValues = ticketsItem.getValues();
        } else if (ticketsItem.getKey().equalsIgnoreCase("Two Way")) {
          fragment.selectedValues = ticketsItem.getValues();
        }
      }
      if (fragment.rbOneWay.isChecked()) {
        fragment.firstLoad = false;
        fragment.passengerValues = fragment.ticketValues;
      } else if (fragment.rbTwoWay.isChecked()) {
        fragment.firstLoad = true;
        fragment.passengerValues = fragment.selectedValues;
      }
    }
  }
}
