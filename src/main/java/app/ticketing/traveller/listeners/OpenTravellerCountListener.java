package app.ticketing.traveller.listeners;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.velvivan.brividex.Features.ManakamanaTicketing.view.fragment.ManakamanaTicketFragment;
import com.velvivan.brividex.Features.ManakamanaTicketing.view.fragment.ManakamanaTravellerCount;
import com.velvivan.brividex.R;

import app.brividex.helpers.CommonUtils;

import app.ticket.model.TicketModel;
import app.ui.indicator.state.LiveDataViewModel;

import java.util.ArrayList;

/**
 * Opens the traveller-count screen with the current passenger values and trip type, but only when
 * a network is available.
 */
public class OpenTravellerCountListener implements View.OnClickListener {
  public final ManakamanaTicketFragment fragment;

  public OpenTravellerCountListener(ManakamanaTicketFragment fragment) {

    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    if (CommonUtils.isNetworkAvailable(fragment.getContext())) {
      TicketModel ticketModel = new TicketModel();
      // An empty TicketModel is published on the shared live data before the screen opens.
      d.i.b.b.S(fragment.getActivity()).a(LiveDataViewModel.class).liveData.j(ticketModel);
      d.m.a.j_2 fragmentManager = fragment.t_2;
      d.m.a.a transaction2 = new d.m.a.a(fragmentManager);
      fragment.travellerCountFragment = new ManakamanaTravellerCount();
      Bundle bundle = new Bundle();
      // The cast needs passengerValues to be an ArrayList; any other List type throws
      // ClassCastException.
      bundle.putParcelableArrayList("TripData", (ArrayList<? extends Parcelable>) fragment.passengerValues);
      bundle.putBoolean("TripType", fragment.firstLoad);
      fragment.travellerCountFragment.setArguments(bundle);
      transaction2.e(fragment.travellerCountFragment.z_2);
      transaction2.b(R.id.transactionActivityFragmentContainer, fragment.travellerCountFragment);
      transaction2.f();
      fragment.travellerCountFragment.callback = new TravellerCountCallbackImpl(fragment);
    } else {
      CommonUtils.showMessage(fragment.getContext(), "No Internet Connection");
    }
    // The keyboard is hidden whether or not the screen opened.
    CommonUtils.hideKeyboard(fragment.inputTravellerNumber.getEditText());
  }
}
