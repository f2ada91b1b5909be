/*
 * Shows the event's candidates in a RecyclerView with a search box, and listens to an
 * activity-scoped view model stored under the key "LokStar". Text edits reach the fragment through
 * a SearchTextWatcher. The static filterCandidates runs a CandidateFilter over the adapter, then
 * posts an ErrorLayoutUpdater 50 ms later. Helper listener objects are built around the fragment
 * itself and share its public fields, such as candidateAdapter, eventDetails and votingStarted.
 * Filtering does nothing until onCreateView has created the adapter.
 */
package com.velvivan.brividex.Features.VotingEvent.View.fragment;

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
import butterknife.OnClick;

import com.velvivan.brividex.Features.VotingEvent.Presenter.Model.EventDetails.ResponseData;
import com.velvivan.brividex.Features.VotingEvent.View.adapter.LokStarCandidateAdapter;
import com.velvivan.brividex.Features.VotingEvent.View.adapter.CandidateFilter;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexEditText;

import app.voting.lokstar.listeners.CandidatesResponseObserver;
import app.voting.lokstar.listeners.ErrorLayoutUpdater;
import app.voting.lokstar.listeners.SearchTextWatcher;
import app.ui.base.TransactionBaseFragment;
import app.ui.indicator.state.LiveDataViewModel;
import androidx.lifecycle.ViewModelProviders;

public class LokStarCandidateListFragment extends TransactionBaseFragment implements LokStarCandidateAdapter.OnCandidateClickListener {
    @BindView(R.id.rv_candidate_list)
    public RecyclerView rvCandidateList;
    @BindView(R.id.ll_error_layout)
    public LinearLayout llErrorLayout;
    @BindView(R.id.button_close)
    public ImageView buttonClose;
    @BindView(R.id.tv_ime_user_title)
    public TextView tvImeUserTitle;
    @BindView(R.id.et_search_contact)
    public BriviDexEditText etSearchContact;
    @BindView(R.id.rootview)
    public RelativeLayout rootview;
    public LokStarCandidateAdapter candidateAdapter;
    public ResponseData eventDetails = null;
    public boolean votingStarted = false;
    public Context context;
    public View rootViewInflated;

    /**
     * Static so that helper objects holding only the fragment can call it. A null adapter, as
     * before onCreateView runs, makes the call a no-op, so no filter or delayed update is queued.
     */
    public static void filterCandidates(LokStarCandidateListFragment fragment, CharSequence sequence) {
        LokStarCandidateAdapter adapter = fragment.candidateAdapter;
        if (adapter != null) {
            new CandidateFilter(adapter).filter(sequence);
            // Runs shortly after the filter has been started
            new Handler().postDelayed(new ErrorLayoutUpdater(fragment), 50L);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootViewInflated = inflater.inflate(R.layout.fragment_lokstar_candidates, container, false);
        ButterKnife.bind(this, rootViewInflated);

        // Arguments are optional; without them, or without the "isVotingStart" key, votingStarted
        // stays false.
        Bundle arguments = getArguments();
        if (arguments != null) {
            votingStarted = arguments.getBoolean("isVotingStart");
        }

        // Passing null still marks the root clickable, so taps on empty areas are consumed here
        // and do not reach views beneath the fragment.
        rootview.setOnClickListener(null);

        String resultValue = getResources().getString(R.string.lok_star_title);
        listener.showToast(resultValue);
        rvCandidateList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The fragment passes itself as the adapter's click listener, so candidate taps come back
        // to this class.
        candidateAdapter = new LokStarCandidateAdapter(getContext(), this);
        rvCandidateList.setAdapter(candidateAdapter);

        etSearchContact.addTextChangedListener(new SearchTextWatcher(this));

        // Keyed and scoped to the activity, so any fragment of the same activity asking for
        // "LokStar" gets this same instance. Tying the observer to the view lifecycle removes it
        // when the view is destroyed.
        ViewModelProviders.of(getActivity()).get("LokStar", LiveDataViewModel.class).liveData.observe(getViewLifecycleOwner(), new CandidatesResponseObserver(this));

        return rootViewInflated;
    }

    @Override
    public void onTransactionReady() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.button_close})
    public void onViewClicked() {
        // Clearing the field counts as a text change, so it goes through the watcher added in
        // onCreateView.
        etSearchContact.setText("");
    }
}
