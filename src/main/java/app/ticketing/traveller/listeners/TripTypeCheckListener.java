/*
 * Implements a check-change listener whose constructor and callback both have empty bodies, so
 * registering it leaves check changes unhandled.
 */
package app.ticketing.traveller.listeners;

import android.widget.CompoundButton;

import com.velvivan.brividex.Features.ManakamanaTicketing.view.fragment.ManakamanaTicketFragment;

public class TripTypeCheckListener implements CompoundButton.OnCheckedChangeListener {
  public TripTypeCheckListener(ManakamanaTicketFragment mManakamanaTicketFragment) {

  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

  }
}
