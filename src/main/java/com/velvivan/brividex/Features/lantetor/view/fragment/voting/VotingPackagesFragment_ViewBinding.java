package com.velvivan.brividex.Features.lantetor.view.fragment.voting;

import app.brividex.helpers.TransactionConstants;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velvivan.brividex.Features.lantetor.presenter.model.voting.EventDetails.VotePackagesItem;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.IMERedButton;

import app.ui.indicator.state.LiveDataViewModel;
import app.transaction.eventticket.EventTicketGenericTransaction;
import app.ticketing.model.voting.VotingRequest;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import androidx.lifecycle.ViewModelProviders;

public class VotingPackagesFragment_ViewBinding implements Unbinder {
  public VotingPackagesFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  public View btnVoteView;

  /**
   * Binds the package list into the fragment and wires the vote button. The click handler reads
   * the fragment's selected index, package list, contestant and voting details at click time. With
   * a selection, it posts a VotingRequest, sends an analytics event and closes the sheet.
   */
  public VotingPackagesFragment_ViewBinding(final VotingPackagesFragment target, View source) {
    this.target = target;

    View view;
    target.rvVotingPackage = Utils.castView(Utils.findRequiredView(source, R.id.rv_voting_package, "field 'rvVotingPackage'"), R.id.rv_voting_package, "field 'rvVotingPackage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_vote, "field 'btnVote' and method 'onViewClicked'");
    IMERedButton btnVote = Utils.castView(view, R.id.btn_vote, "field 'btnVote'", IMERedButton.class);
    btnVoteView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after an accepted one, which
    // keeps a double tap from posting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        int selectedPackageIndex = target.selectedPackageIndex;
        // With no selection, only the toast is shown and the sheet stays open.
        if (selectedPackageIndex == -1) {
          Toast.makeText(target.getContext(), "Please choose vote", Toast.LENGTH_SHORT).show();
        } else {
          // The index must be valid for packages. For example, with 3 packages and index 1 the
          // second item is used. The arguments list and the adapter list are filled from the same
          // data.
          VotePackagesItem packagesItem = target.packages.get(selectedPackageIndex);

          // Copies the contestant's number and name and the package's vote count, amount and vote
          // type into the request.
          VotingRequest votingRequest = new VotingRequest();
          votingRequest.setContestantCode(target.contestant.getContestantNo());
          votingRequest.setContestantName(target.contestant.getContestantName());
          votingRequest.setTotalVote(packagesItem.getTotalVote());
          votingRequest.setAmount(packagesItem.getAmount());
          votingRequest.setVoteType(packagesItem.getVoteType());

          // setValue delivers the request synchronously to the active observers of the "Voting"
          // ViewModel in the host activity. This must run on the main thread.
          ViewModelProviders.of(target.getActivity())
              .get("Voting", LiveDataViewModel.class)
              .liveData.setValue(votingRequest);

          // Drop the previous instance so the event is tracked on a fresh one
          EventTicketGenericTransaction.instance = null;
          // After the reset, getInstance yields the object whose attributes map gathers the event
          // parameters below.
          EventTicketGenericTransaction transaction = EventTicketGenericTransaction.getInstance();
          String amount = packagesItem.getAmount();
          String contestantName = target.contestant.getContestantName();
          String contestantNo = target.contestant.getContestantNo();
          String merchantName = target.votingDetails.getMerchantCode();
          String eventCode = target.votingDetails.getEventCode();
          String eventName = target.votingDetails.getEventName();
          // The amount is stored after parseAmount converts it from the package's string value.
          transaction.putParam("Amount", transaction.parseAmount(amount), transaction.attributes);
          transaction.putParam("Contestant Name", contestantName, transaction.attributes);
          transaction.putParam("Contestant No", contestantNo, transaction.attributes);
          transaction.putParam("CategoryName", "Voting", transaction.attributes);
          transaction.putParam("MerchantName", merchantName, transaction.attributes);
          transaction.putParam("MerchantType", "Voting", transaction.attributes);
          transaction.putParam("EventCode", eventCode, transaction.attributes);
          transaction.putParam("EventName", eventName, transaction.attributes);
          transaction.putParam("MobileID", transaction.getMobileNumber(), transaction.attributes);
          // The event is sent as successful with an empty error message, since it marks the start
          // of the transaction and not its outcome.
          transaction.putParam("IsSuccessful", Boolean.TRUE, transaction.attributes);
          transaction.putParam("ErrorMessage", "", transaction.attributes);
          transaction.putParam("Platform", "Android", transaction.attributes);
          transaction.putParam("App Version", "3.0.7 163", transaction.attributes);
          transaction.putParam("DeviceID", TransactionConstants.uniqueId, transaction.attributes);
          // The event is sent before the dialog is dismissed, so every attribute is read while the
          // fragment is still attached.
          transaction.sendEvent("Transaction Initiated", transaction.attributes);
          target.getDialog().dismiss();
        }
      }
    });
  }

  @Override
  public void unbind() {
    VotingPackagesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVotingPackage = null;

    // Removing the listener releases the anonymous handler, which holds a reference to the
    // fragment.
    btnVoteView.setOnClickListener(null);
    btnVoteView = null;
  }
}
