/*
 * Presents the vote packages for one contestant in a fully expanded bottom sheet. On confirmation
 * it posts a VoteRequest to the activity's "LokStar" view model, records a "Transaction Initiated"
 * event through ResultStore and dismisses the sheet. onCreateDialog reads the contestant and the
 * package list from the "ContestentsItem" and "VotingPackage" arguments, then copies the packages
 * into the list adapter. selectedPackageIndex starts at -1, meaning nothing is chosen;
 * onViewClicked uses it to pick an entry from votePackages.
 */
package com.velvivan.brividex.Features.VotingEvent.View.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.velvivan.brividex.Features.VotingEvent.Presenter.Model.EventDetails.ContestentsItem;
import com.velvivan.brividex.Features.VotingEvent.Presenter.Model.EventDetails.VotePackagesItem;
import com.velvivan.brividex.Features.VotingEvent.View.adapter.VotingPackagesAdapter;
import com.velvivan.brividex.R;

import app.transaction.result.ResultStore;
import app.vote.model.VoteRequest;
import app.brividex.helpers.TransactionConstants;
import app.ui.indicator.state.LiveDataViewModel;

import java.util.ArrayList;
import java.util.List;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.lifecycle.ViewModelProviders;

public class VotingPackagesFragment extends BottomSheetDialogFragment implements VotingPackagesAdapter.OnPackageSelectedListener {
    @BindView(R.id.rv_voting_package)
    public RecyclerView rvVotingPackage;
    public BottomSheetBehavior bottomSheetBehavior;
    public VotingPackagesAdapter packagesAdapter;
    /**
     * Defaults keep both fields non-null when no arguments are given; with arguments,
     * getParcelable and getParcelableArrayList return null for a missing key.
     */
    public ContestentsItem contestant = new ContestentsItem();
    public List<VotePackagesItem> votePackages = new ArrayList<>();
    /**
     * At -1, onViewClicked shows a toast instead of voting; any other value is used as an index
     * into votePackages.
     */
    public int selectedPackageIndex = -1;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast relies on BottomSheetDialogFragment creating a BottomSheetDialog.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View contentView = View.inflate(getContext(), R.layout.fragment_voting_packages, null);
        ButterKnife.bind(this, contentView);
        dialog.setContentView(contentView);
        // The behavior is taken from the content view's parent, which exists only after
        // setContentView has placed the view in the sheet container.
        bottomSheetBehavior = BottomSheetBehavior.from((View) contentView.getParent());

        Bundle arguments = getArguments();
        if (arguments != null) {
            contestant = arguments.getParcelable("ContestentsItem");
            votePackages = arguments.getParcelableArrayList("VotingPackage");

            // The list is set up only when arguments exist; without them, the RecyclerView has no
            // adapter.
            rvVotingPackage.setLayoutManager(new LinearLayoutManager(getContext()));
            packagesAdapter = new VotingPackagesAdapter(this);
            rvVotingPackage.setAdapter(packagesAdapter);

            // Replaces the adapter's contents with the argument list, then notifies the adapter so
            // the rows redraw.
            packagesAdapter.packages.clear();
            packagesAdapter.packages.addAll(votePackages);
            packagesAdapter.notifyDataSetChanged();
        }

        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Opens the whole sheet instead of its peek height; bottomSheetBehavior was set in
        // onCreateDialog, which runs before onStart.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @OnClick({R.id.btn_vote})
    public void onViewClicked() {
        int selectedIndex = selectedPackageIndex;
        // Voting with no package chosen only shows a short toast and leaves the sheet open.
        if (selectedIndex == -1) {
            Toast.makeText(getContext(), "Please choose vote", Toast.LENGTH_SHORT).show();
        } else {
            // The index is applied to votePackages, the same list copied into the adapter, so
            // positions line up with the rows shown.
            VotePackagesItem item = votePackages.get(selectedIndex);
            VoteRequest voteRequest = new VoteRequest();
            voteRequest.setContestantCode(contestant.getContestentNo());
            voteRequest.setContestantName(contestant.getContestentName());
            voteRequest.setVoteType(item.getVoteType());
            voteRequest.setAmount(item.getAmount());
            voteRequest.setTotalVote(item.getTotalVote());
            // LiveData.setValue delivers to active observers synchronously on the main thread,
            // before the analytics calls below run.
            ViewModelProviders.of(getActivity()).get("LokStar", LiveDataViewModel.class).liveData.setValue(voteRequest);

            // Drop the old tracker instance before recording the event
            ResultStore.instance = null;
            ResultStore tracker = ResultStore.getInstance();
            String amount = item.getAmount();
            String contestantName = contestant.getContestentName();
            String contestantNo = contestant.getContestentNo();
            // The amount goes through parseAmount, while the other values are stored as given. All
            // params go into tracker.values, which sendEvent then receives.
            tracker.putParam("Amount", tracker.parseAmount(amount), tracker.values);
            tracker.putParam("Contestant Name", contestantName, tracker.values);
            tracker.putParam("Contestant No", contestantNo, tracker.values);
            tracker.putParam("CategoryName", "Events", tracker.values);
            tracker.putParam("MerchantName", "Sample Event Merchant", tracker.values);
            tracker.putParam("MerchantType", "Events", tracker.values);
            tracker.putParam("MobileID", tracker.getMobileNumber(), tracker.values);
            tracker.putParam("IsSuccessful", Boolean.TRUE, tracker.values);
            tracker.putParam("ErrorMessage", "", tracker.values);
            tracker.putParam("Platform", "Android", tracker.values);
            tracker.putParam("App Version", "3.0.7 163", tracker.values);
            tracker.putParam("DeviceID", TransactionConstants.uniqueId, tracker.values);
            tracker.sendEvent("Transaction Initiated", tracker.values);
            // Dismissal comes last, so the dialog and its activity are still in place for the
            // calls above.
            getDialog().dismiss();
        }
    }

}
