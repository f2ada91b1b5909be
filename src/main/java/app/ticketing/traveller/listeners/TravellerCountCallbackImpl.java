/*
 * Callback object that holds the ticket fragment. OpenTravellerCountListener assigns one to the
 * count fragment's callback field each time it opens that screen, tying the count screen back to
 * the ticket form.
 */
package app.ticketing.traveller.listeners;

import com.velvivan.brividex.Features.ManakamanaTicketing.view.fragment.ManakamanaTicketFragment;
import com.velvivan.brividex.Features.ManakamanaTicketing.view.fragment.ManakamanaTravellerCount;

public class TravellerCountCallbackImpl implements ManakamanaTravellerCount.TravellerCountCallback {
  public final ManakamanaTicketFragment fragment;

  public TravellerCountCallbackImpl(ManakamanaTicketFragment fragment) {
    this.fragment = fragment;
  }
}
