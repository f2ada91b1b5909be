/*
 * Opens the traveller-count screen on click when a network connection is available, and otherwise
 * shows a "No Internet Connection" message. The keyboard is hidden in both cases. Before the
 * screen is added, a fresh TicketModel is stored in the activity-scoped LiveDataViewModel. The
 * fragment's current passenger values and trip-type flag are passed to the screen as arguments.
 */
package app.ticketing.traveller.listeners;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.velvivan.brividex.Features.ManakamanaTicketing.view.fragment.ManakamanaTicketFragment;
import com.velvivan.brividex.Features.ManakamanaTicketing.view.fragment.ManakamanaTravellerCount;
import com.velvivan.brividex.R;

import app.util.AppUtils;

import app.ticket.model.TicketModel;
import app.ui.indicator.state.LiveDataViewModel;

import java.util.ArrayList;

public class OpenTravellerCountListener implements View.OnClickListener {
  public final ManakamanaTicketFragment fragment;

  public OpenTravellerCountListener(ManakamanaTicketFragment fragment) {

    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    if (AppUtils.isNetworkAvailable(fragment.getContext())) {
      TicketModel ticketModel = new TicketModel();
      ViewModelProviders.of(fragment.getActivity()).get(LiveDataViewModel.class).liveData.setValue(ticketModel);
      FragmentManager fragmentManager = fragment.getFragmentManager();
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      fragment.travellerCountFragment = new ManakamanaTravellerCount();
      Bundle bundle = new Bundle();
      // The cast requires passengerValues to be an ArrayList; any other List type throws
      // ClassCastException here.
      bundle.putParcelableArrayList("TripData", (ArrayList<? extends Parcelable>) fragment.passengerValues);
      // firstLoad is true after the two-way radio button was chosen and false after one-way, as
      // set by TripTypeRadioListener.
      bundle.putBoolean("TripType", fragment.firstLoad);
      fragment.travellerCountFragment.setArguments(bundle);
      // The new fragment has no tag until it is added, so getTag() returns null here and the
      // back-stack entry is unnamed.
      transaction.addToBackStack(fragment.travellerCountFragment.getTag());
      transaction.add(R.id.transactionActivityFragmentContainer, fragment.travellerCountFragment);
      transaction.commit();
      // commit() only schedules the transaction, so assigning the callback right after it still
      // precedes the new fragment's lifecycle on the main thread.
      fragment.travellerCountFragment.callback = new TravellerCountCallbackImpl(fragment);
    } else {
      AppUtils.showMessage(fragment.getContext(), "No Internet Connection");
    }
    AppUtils.hideKeyboard(fragment.inputTravellerNumber.getEditText());
  }
}
