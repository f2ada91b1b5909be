/*
 * Shows a screen with two vertical lists of voting entries, a featured list and an all-voting
 * list, plus a panel for errors or no data and a progress bar. Data arrives through an
 * activity-scoped view model keyed "Voting", which a VotingFragmentObserver built on this fragment
 * observes. When the menu is shown and the all-voting list is empty, a "Voting" payload is posted
 * to request data. showError switches the panel between network and no-data messages, and
 * openVotingActivity starts VotingActivity for one entry.
 */
package com.velvivan.brividex.Features.lantetor.view.fragment.voting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.Features.lantetor.presenter.model.ticketing.LanteTorDetails;
import com.velvivan.brividex.Features.lantetor.view.activity.voting.VotingActivity;
import com.velvivan.brividex.Features.lantetor.view.adapter.voting.AllVotingAdapter;
import com.velvivan.brividex.Features.lantetor.view.adapter.voting.VotingAdapter;
import com.velvivan.brividex.R;

import app.ui.base.TransactionBaseFragment;
import app.ui.indicator.state.LiveDataViewModel;
import app.ticketing.model.packages.PayloadWrapper;
import app.lantetor.voting.listener.VotingFragmentObserver;
import app.lantetor.voting.listener.VotingNoDataClickListener;
import app.util.AppUtils;

import java.util.ArrayList;
import androidx.lifecycle.ViewModelProviders;

/**
 * The fragment is passed as the listener to both adapters, so taps from either list come back to
 * this one object.
 */
public class VotingFragment extends TransactionBaseFragment implements
    VotingAdapter.Listener,
    AllVotingAdapter.Listener
{
    @BindView(R.id.tv_editor_pick) public TextView tvEditorPick;
    @BindView(R.id.rv_featured_voting) public RecyclerView rvFeaturedVoting;
    @BindView(R.id.tv_all_voting) public TextView tvAllVoting;
    @BindView(R.id.rv_available_voting) public RecyclerView rvAvailableVoting;
    @BindView(R.id.iv_error_image) public ImageView ivErrorImage;
    @BindView(R.id.tv_error_text_title) public TextView tvErrorTextTitle;
    @BindView(R.id.tv_error_text_desc) public TextView tvErrorTextDesc;
    @BindView(R.id.btn_retry) public TextView btnRetry;
    @BindView(R.id.ll_no_data) public RelativeLayout llNoData;
    @BindView(R.id.progress_bar) public ProgressBar progressBar;

    public AllVotingAdapter availableAdapter;
    /**
     * Set in onAttach and read by showError and openVotingActivity, so those methods need the
     * fragment to be attached first.
     */
    public Context context;
    public VotingAdapter featuredAdapter;

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_voting_list, container, false);
        // Binding must come before any use of the bound view fields below.
        ButterKnife.bind(this, view);

        // Featured Voting list
        this.featuredAdapter = new VotingAdapter(getContext(), new ArrayList<>(), this);
        this.rvFeaturedVoting.setLayoutManager(new LinearLayoutManager(getContext()));
        this.rvFeaturedVoting.setAdapter(this.featuredAdapter);

        // All Voting list
        this.availableAdapter = new AllVotingAdapter(getContext(), new ArrayList<>(), this);
        this.rvAvailableVoting.setLayoutManager(new LinearLayoutManager(getContext()));
        this.rvAvailableVoting.setAdapter(this.availableAdapter);

        // Scoping to the activity with the key "Voting" lets other fragments of that activity
        // share this view model instance. Observing with the view's lifecycle owner stops delivery
        // once this view is destroyed.
        ViewModelProviders.of(this.getActivity())
            .get("Voting", LiveDataViewModel.class)
            .liveData.observe(this.getViewLifecycleOwner(), new VotingFragmentObserver(this));

        // Retry click listener
        this.btnRetry.setOnClickListener(new VotingNoDataClickListener(this));
        return view;
    }

    @Override
    public void onTransactionReady() { }

    /**
     * Show error
     *
     * @param iconResId drawable shown when no voting is available
     * @param isNetworkError True if given error is network error
     */
    public final void showError(int iconResId, boolean isNetworkError)
    {
        this.progressBar.setVisibility(View.GONE);
        this.llNoData.setVisibility(View.VISIBLE);
        // A network error offers a retry button. Any other error shows the given icon with no
        // description.
        if (isNetworkError)
        {
            this.tvErrorTextTitle.setText(this.context.getString(R.string.no_connection));
            this.tvErrorTextDesc.setText(this.context.getString(R.string.no_connection_desc));
            this.ivErrorImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_no_network));
            this.btnRetry.setVisibility(View.VISIBLE);
        }
        else
        {
            this.tvErrorTextTitle.setText(this.context.getText(R.string.no_voting_available));
            tvErrorTextDesc.setText("");
            AppUtils.setThemedDrawable(this.context, iconResId, null, ivErrorImage);
            // INVISIBLE hides the button but keeps its space in the layout, unlike GONE.
            this.btnRetry.setVisibility(View.INVISIBLE);
        }
        // The item count has the final say on the panel. With 3 items it is hidden even though its
        // texts were just set; with 0 it stays visible. A null adapter leaves it visible.
        if (this.availableAdapter != null)
        {
            if (this.availableAdapter.getItemCount() > 0) this.llNoData.setVisibility(View.GONE);
            else this.llNoData.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void setMenuVisibility(boolean isShown)
    {
        super.setMenuVisibility(isShown);
        // Passing true means the fragment's menu is becoming shown, and only then is a data
        // request considered.
        if (isShown)
        {
            // A new "Voting" payload is posted only when the adapter exists and its getItemCount() is zero or
            // less. Revisiting a filled screen sends nothing.
            if (this.availableAdapter != null && this.availableAdapter.getItemCount() <= 0)
                this.postEvent(new PayloadWrapper("Voting"), "");
        }
    }

    public final void openVotingActivity(LanteTorDetails data, boolean voteNowClick)
    {
        Intent intent = new Intent(this.context, VotingActivity.class);
        // The extras pass a layout resource id, a title, whether the vote-now action triggered the
        // call, and the entry itself, which putExtra accepts only as a Parcelable or Serializable.
        intent.putExtra("fragmentId", R.layout.fragment_lokstar_event_details);
        intent.putExtra("fragmentTitle", "Voting");
        intent.putExtra("isVoteNowClick", voteNowClick);
        intent.putExtra("lanteTorDetail", data);
        // The null options bundle starts the activity with default launch options.
        this.startActivity(intent, null);
    }
}
