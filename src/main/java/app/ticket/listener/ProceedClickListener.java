package app.ticket.listener;

import android.os.Bundle;
import android.view.View;

import com.velvivan.brividex.R;
import com.velvivan.brividex.zenlatro.view.fragment.ChandagiriTravellerCount;
import com.velvivan.brividex.zenlatro.view.fragment.ZenlatroTicketFragment;

import java.util.ArrayList;

import app.brividex.helpers.CommonUtils;
import app.ui.indicator.state.LiveDataViewModel;
import ticketing.model.TicketInfo;

public class ProceedClickListener implements View.OnClickListener {
  public final ZenlatroTicketFragment fragment;

  public ProceedClickListener(ZenlatroTicketFragment fragment){
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {

    // With no network, only a message is shown and no screen opens.
    if(CommonUtils.isNetworkAvailable(fragment.getContext())) {
      TicketInfo ticketInfo = new TicketInfo();
      d.i.b.b.S(fragment.getActivity())
              .a(LiveDataViewModel.class).liveData.j(ticketInfo);

      d.m.a.j_2 fragmentManager = fragment.t_2;
      d.m.a.a fragmentTransaction = new d.m.a.a(fragmentManager);
      // Every click creates a new traveller count fragment and a new callback.
      fragment.travellerCountFragment = new ChandagiriTravellerCount();
      Bundle args = new Bundle();

      // travellerList must be an ArrayList at runtime, or this cast throws ClassCastException.
      args.putParcelableArrayList("TripData", (ArrayList) fragment.travellerList);
      // Bundle values are read back by key name, so "TripData" and "TripType" must match on the
      // reading side.
      args.putBoolean("TripType", fragment.isRoundTrip);
      fragment.travellerCountFragment.setArguments(args);

      fragmentTransaction.e(fragment.travellerCountFragment.z_2);
      fragmentTransaction.b(R.id.transactionActivityFragmentContainer, fragment.travellerCountFragment);
      fragmentTransaction.f();

      fragment.travellerCountFragment.travellerCountListener = new TravellerCountCallback(fragment);

    } else
      CommonUtils.showMessage(fragment.getContext(), "No Internet Connection");

    // The keyboard is hidden whether or not the network check passed.
    CommonUtils.hideKeyboard(fragment.inputTravellerNumber.getEditText());
  }
}
