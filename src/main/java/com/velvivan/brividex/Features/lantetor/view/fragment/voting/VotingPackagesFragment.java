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

import f.j.a.e.h.c_2;
import f.j.a.e.h.d_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet with the vote packages for one contestant. The vote button in the binding class
 * reads selectedPackageIndex, packages, contestant and votingDetails from here.
 */
public class VotingPackagesFragment extends d_2 implements VotingPackagesAdapter.OnPackageSelectedListener
{

    @BindView(R.id.rv_voting_package)
    public RecyclerView rvVotingPackage;
    public BottomSheetBehavior bottomSheetBehavior;
    /**
     * -1 means no package is chosen, and the vote button refuses to continue at this value.
     */
    public int selectedPackageIndex = -1;
    public VotingPackagesAdapter packagesAdapter;
    public VotingDetailsData votingDetails;
    /**
     * These defaults stay when h_3 is null. Otherwise they are replaced by the argument values.
     */
    public ContestentsItem contestant = new ContestentsItem();
    public List<VotePackagesItem> packages = new ArrayList<>();


    @Override
    public Dialog T3(Bundle savedInstanceState)
    {
        c_2 bottomSheetDialog = (c_2) super.T3(savedInstanceState);
        View view = View.inflate(K1(), R.layout.fragment_voting_packages, null);
        ButterKnife.a(this, view);
        bottomSheetDialog.setContentView(view);
        // The behavior comes from the content view's parent, so this must run after
        // setContentView.
        this.bottomSheetBehavior = BottomSheetBehavior.I((View) view.getParent());

        // Without h_3 the list gets no adapter and the defaults remain.
        if (this.h_3 != null)
        {
            this.contestant = this.h_3.getParcelable("ContestentsItem");
            this.votingDetails = this.h_3.getParcelable("votingDetailsData");
            this.packages = this.h_3.getParcelableArrayList("VotingPackage");

            rvVotingPackage.setLayoutManager(new LinearLayoutManager(K1()));
            this.packagesAdapter = new VotingPackagesAdapter(this);
            rvVotingPackage.setAdapter(this.packagesAdapter);
            // Clearing before adding makes the adapter hold exactly the argument list, in the same
            // order as packages.
            this.packagesAdapter.items.clear();
            this.packagesAdapter.items.addAll(this.packages);
            this.packagesAdapter.c.b();
        }
        return bottomSheetDialog;
    }

    @Override
    public void b3(Bundle savedInstanceState)
    {
        super.b3(savedInstanceState);
    }

    @Override
    public void g3()
    {
        super.g3();
    }

    @Override
    public void t3()
    {
        super.t3();
        // Expands the sheet fully each time t3 runs. bottomSheetBehavior is only set in T3, so
        // that must have run first.
        this.bottomSheetBehavior.N(BottomSheetBehavior.STATE_EXPANDED);
    }
}
