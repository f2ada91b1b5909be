/*
 * Shows a fully expanded bottom sheet listing vote packages for one contestant. onCreateDialog
 * inflates and binds the layout, reads the contestant, the voting details and the package list
 * from the arguments, and fills a VotingPackagesAdapter. The vote button's click logic lives in
 * the view binding. That logic reads selectedPackageIndex, packages, contestant and votingDetails
 * from this class, so those fields are shared state between the two. onStart depends on
 * onCreateDialog having set bottomSheetBehavior.
 */
package com.velvivan.brividex.Features.lantetor.view.fragment.voting;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.velvivan.brividex.Features.lantetor.presenter.model.voting.EventDetails.ContestentsItem;
import com.velvivan.brividex.Features.lantetor.presenter.model.voting.EventDetails.VotePackagesItem;
import com.velvivan.brividex.Features.lantetor.presenter.model.voting.EventDetails.VotingDetailsData;
import com.velvivan.brividex.Features.lantetor.view.adapter.voting.VotingPackagesAdapter;
import com.velvivan.brividex.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's selection listener, and the adapter is created with this fragment as
 * that listener.
 */
public class VotingPackagesFragment extends BottomSheetDialogFragment implements VotingPackagesAdapter.OnPackageSelectedListener
{

    @BindView(R.id.rv_voting_package)
    public RecyclerView rvVotingPackage;
    /**
     * Controls the sheet's state. It is set from the parent of the inflated content view in
     * onCreateDialog.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    /**
     * -1 means no package has been chosen. The vote button then shows a toast instead of
     * submitting. Any other value is used as an index into packages.
     */
    public int selectedPackageIndex = -1;
    public VotingPackagesAdapter packagesAdapter;
    /**
     * Stays null unless the arguments supply it. The vote click reads the merchant code and the
     * event code and name from it.
     */
    public VotingDetailsData votingDetails;
    /**
     * These defaults stay when getArguments() is null. Otherwise they are replaced by the argument values.
     */
    public ContestentsItem contestant = new ContestentsItem();
    public List<VotePackagesItem> packages = new ArrayList<>();


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // super returns the dialog this class builds for its type, and that is what makes the cast
        // to BottomSheetDialog possible.
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.fragment_voting_packages, null);
        ButterKnife.bind(this, view);
        bottomSheetDialog.setContentView(view);
        // The behavior is read from the parent of the content view, because setContentView wraps
        // the view in the sheet container.
        this.bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());

        // Without getArguments() the list gets no adapter and the defaults remain.
        if (getArguments() != null)
        {
            // getParcelable returns null when a key is absent, so each of these fields can become
            // null even with arguments present.
            this.contestant = getArguments().getParcelable("ContestentsItem");
            this.votingDetails = getArguments().getParcelable("votingDetailsData");
            this.packages = getArguments().getParcelableArrayList("VotingPackage");

            rvVotingPackage.setLayoutManager(new LinearLayoutManager(getContext()));
            this.packagesAdapter = new VotingPackagesAdapter(this);
            rvVotingPackage.setAdapter(this.packagesAdapter);
            // The adapter's own list is cleared and then refilled from the arguments, and
            // notifyDataSetChanged redraws every row at once.
            this.packagesAdapter.packages.clear();
            this.packagesAdapter.packages.addAll(this.packages);
            this.packagesAdapter.notifyDataSetChanged();
        }
        return bottomSheetDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Expands the sheet fully each time onStart runs. bottomSheetBehavior is only set in onCreateDialog, so
        // that must have run first.
        this.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
