/*
 * With a network connection, it publishes an empty TicketInfo on the activity-scoped view model
 * and opens the traveller count screen over the current one. It passes that screen the traveller
 * list and trip type, and attaches a callback that points back to this form. Without a connection,
 * it shows a message instead. The keyboard is hidden in both cases.
 */
package app.ticket.listener;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.view.View;

import com.velvivan.brividex.R;
import com.velvivan.brividex.zenlatro.view.fragment.ChandagiriTravellerCount;
import com.velvivan.brividex.zenlatro.view.fragment.ZenlatroTicketFragment;

import java.util.ArrayList;

import app.util.AppUtils;
import app.ui.indicator.state.LiveDataViewModel;
import ticketing.model.TicketInfo;

public class ProceedClickListener implements View.OnClickListener {
  public final ZenlatroTicketFragment fragment;

  public ProceedClickListener(ZenlatroTicketFragment fragment){
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {

    if(AppUtils.isNetworkAvailable(fragment.getContext())) {
      TicketInfo ticketInfo = new TicketInfo();
      ViewModelProviders.of(fragment.getActivity())
              .get(LiveDataViewModel.class).liveData.setValue(ticketInfo);

      FragmentManager fragmentManager = fragment.getFragmentManager();
      FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
      fragment.travellerCountFragment = new ChandagiriTravellerCount();
      Bundle args = new Bundle();

      // The raw cast throws ClassCastException unless travellerList really is an ArrayList at
      // runtime.
      args.putParcelableArrayList("TripData", (ArrayList) fragment.travellerList);
      args.putBoolean("TripType", fragment.isRoundTrip);
      fragment.travellerCountFragment.setArguments(args);

      // getTag returns null before the fragment is added, so this back-stack entry has no name.
      fragmentTransaction.addToBackStack(fragment.travellerCountFragment.getTag());
      // add rather than replace keeps the ticket form underneath, and Back removes the traveller
      // screen.
      fragmentTransaction.add(R.id.transactionActivityFragmentContainer, fragment.travellerCountFragment);
      fragmentTransaction.commit();

      // commit runs asynchronously, so a listener set right afterwards is still in place before
      // the new fragment's lifecycle callbacks run.
      fragment.travellerCountFragment.listener9 = new TravellerCountCallback(fragment);

    } else
      AppUtils.showMessage(fragment.getContext(), "No Internet Connection");

    AppUtils.hideKeyboard(fragment.inputTravellerNumber.getEditText());
  }
}
