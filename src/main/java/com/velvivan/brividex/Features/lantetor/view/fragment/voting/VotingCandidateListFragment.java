/*
 * Shows a searchable list of voting candidates in a RecyclerView. onCreateView inflates and binds
 * the views, attaches the adapter, hooks a text watcher to the search field and observes the
 * activity-scoped LiveDataViewModel stored under the key "Voting" for as long as this fragment's
 * view exists. The static filterCandidates filters the adapter and then schedules a follow-up
 * runnable. It needs onCreateView to have created the adapter first.
 */
package com.velvivan.brividex.Features.lantetor.view.fragment.voting;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.Features.lantetor.presenter.model.voting.EventDetails.VotingDetailsData;
import com.velvivan.brividex.Features.lantetor.view.adapter.voting.VotingCandidateAdapter;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexEditText;

import app.lantetor.voting.listener.CandidateEmptyStateRunnable;
import app.lantetor.voting.listener.CandidateListObserver;
import app.lantetor.voting.listener.CandidateSearchTextWatcher;
import app.ui.base.TransactionBaseFragment;
import app.ui.indicator.state.LiveDataViewModel;
import androidx.lifecycle.ViewModelProviders;

public class VotingCandidateListFragment extends TransactionBaseFragment implements VotingCandidateAdapter.CandidateListener {
    @BindView(R.id.et_search_contact)
    public BriviDexEditText etSearchContact;
    @BindView(R.id.tv_ime_user_title)
    public TextView tvImeUserTitle;
    @BindView(R.id.rv_candidate_list)
    public RecyclerView rvCandidateList;
    @BindView(R.id.rootview)
    public RelativeLayout rootview;
    @BindView(R.id.ll_error_layout)
    public LinearLayout llErrorLayout;
    @BindView(R.id.button_close)
    public ImageView buttonClose;
    /**
     * Set in onAttach, so it is null before the fragment attaches.
     */
    public Context context;
    public View rootView;
    /**
     * Created in onCreateView and null until then, which filterCandidates checks before filtering.
     */
    public VotingCandidateAdapter adapter;
    public VotingDetailsData votingDetailsData = null;

    // Filters the candidate list, then updates the list state shortly after.
    public static void filterCandidates(VotingCandidateListFragment fragment, CharSequence sequence) {
        VotingCandidateAdapter adapter = fragment.adapter;
        // Before onCreateView has run there is no adapter, so the call does nothing and schedules
        // no runnable.
        if (adapter != null) {
            // Filter.filter works asynchronously and publishes its results later on the main
            // thread. The 50 ms delay gives that a chance to finish before the runnable runs, but
            // does not guarantee it.
            adapter.getFilter().filter(sequence);
            new Handler().postDelayed(new CandidateEmptyStateRunnable(fragment), 50L);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_voting_candidates, container, false);
        ButterKnife.bind(this, rootView);

        // Setting a click listener, even a null one, makes the root clickable, so taps on empty
        // areas are consumed instead of reaching views underneath.
        rootview.setOnClickListener(null);

        rvCandidateList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new VotingCandidateAdapter(getContext(), this);
        rvCandidateList.setAdapter(adapter);

        etSearchContact.addTextChangedListener(new CandidateSearchTextWatcher(this));

        if (getArguments() != null) {
            getArguments().getBoolean("isVotingStart");
        }

        // Taken from the activity under the key "Voting", so fragments of the same activity using
        // that key share one instance. Tying the observer to getViewLifecycleOwner removes it when
        // this view is destroyed.
        ViewModelProviders.of(getActivity()).get("Voting", LiveDataViewModel.class)
                .liveData.observe(getViewLifecycleOwner(), new CandidateListObserver(this));

        return rootView;
    }

    // Lifecycle callback; only marks the call as handled, as the base implementation does.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onTransactionReady() {

    }
}
