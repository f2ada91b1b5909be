/*
 * Holds the ticket form fragment. ProceedClickListener attaches a new instance to each traveller
 * count screen it opens, as that screen's selection listener.
 */
package app.ticket.listener;

import com.velvivan.brividex.zenlatro.view.fragment.ChandagiriTravellerCount;
import com.velvivan.brividex.zenlatro.view.fragment.ZenlatroTicketFragment;

public class TravellerCountCallback implements ChandagiriTravellerCount.TravellerSelectionListener {

  public final ZenlatroTicketFragment fragment;

  public TravellerCountCallback(ZenlatroTicketFragment fragment){
    this.fragment = fragment;
  }
}
