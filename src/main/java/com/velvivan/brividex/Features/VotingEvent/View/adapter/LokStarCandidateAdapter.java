/*
 * Shows a list of voting candidates in a RecyclerView and lets a text query narrow it. The adapter
 * keeps two lists: allCandidates holds every candidate, and candidates holds the rows actually
 * displayed, which getItemCount and onBindViewHolder read. getFilter hands the adapter to a
 * CandidateFilter, which reads allCandidates and on publish replaces candidates and triggers a
 * full rebind. So allCandidates must be filled before filtering, and candidates must also be set
 * before anything shows.
 */
package com.velvivan.brividex.Features.VotingEvent.View.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.AppUtils;
import app.voting.candidates.listeners.VotePackagesClickListener;

import com.velvivan.brividex.Features.VotingEvent.Presenter.Model.EventDetails.ContestentsItem;
import com.velvivan.brividex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class LokStarCandidateAdapter extends RecyclerView.Adapter implements Filterable {
    public Context context;
    /**
     * Rows currently shown; after an empty query the filter points this at the same list object as
     * allCandidates rather than a copy.
     */
    public List<ContestentsItem> candidates = new ArrayList<>();
    public OnCandidateClickListener listener;
    public boolean voteEnabled = false;
    /**
     * Unfiltered source list; the filter only reads it, so it stays complete across queries.
     */
    public List<ContestentsItem> allCandidates = new ArrayList<>();

    public LokStarCandidateAdapter(Context context, OnCandidateClickListener listener) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null displayed list counts as zero rows instead of throwing.
        return candidates == null ? 0 : candidates.size();
    }

    @Override
    public Filter getFilter() {
        // A new filter is built on every call; it holds no state of its own besides this adapter.
        return new CandidateFilter(this);
    }

    public interface OnCandidateClickListener {

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates Viewholder instances.
        final Viewholder viewholder = ((Viewholder) viewHolder);
        final ContestentsItem contestentsItem = candidates.get(position);
        viewholder.tvCandidateAddress.setText(contestentsItem.getAddress());
        // Age text gets a suffix for a non-null, non-empty value, e.g. "25"
        // becomes "25 Yrs OLD"; otherwise it is cleared.
        if (contestentsItem.getAge() != null && !contestentsItem.getAge().isEmpty())
            viewholder.tvCandidateAge.setText(contestentsItem.getAge() + " Yrs OLD");
        else
            viewholder.tvCandidateAge.setText("");
        viewholder.tvCandidateName.setText(contestentsItem.getContestentName());
        viewholder.tvCandidateBiography.setText(contestentsItem.getDescription());
        // The number is prefixed for display, e.g. contestant number "12" shows as "CN: 12".
        viewholder.tvCandidateNumber.setText(AppUtils.newStringBuilder("CN: ").append(contestentsItem.getContestentNo()).toString());
        // Voting button is dimmed while voting is not enabled
        if (voteEnabled) {
            viewholder.llVoteCandidate.setAlpha(1f);
        } else {
            viewholder.llVoteCandidate.setAlpha(0.8f);
        }
        // The vote click handler is attached whatever voteEnabled is; the flag only changes
        // opacity here.
        viewholder.llVoteCandidate.setOnClickListener(new VotePackagesClickListener(LokStarCandidateAdapter.this, contestentsItem));
        // CenterCrop runs first, so the 16-pixel corner rounding is applied to the already cropped
        // image.
        RequestOptions requestOptions = new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(16));
        // The item's getImageUrl() value is appended to a fixed base address, and the result is loaded into
        // the picture view.
        Glide.with(context).load(AppUtils.newStringBuilder("https://media.wallet.example:8787/").append(contestentsItem.getImageUrl()).toString()).apply(requestOptions).into(viewholder.ivCandidatePicture);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = AppUtils.inflateLayout(viewGroup, R.layout.item_lokstar_candidate_list,viewGroup, false);
        return new Viewholder(view);
    }


    public class Viewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_candidate_address)
        public TextView tvCandidateAddress;
        @BindView(R.id.tv_candidate_age)
        public TextView tvCandidateAge;
        @BindView(R.id.iv_candidate_picture)
        public ImageView ivCandidatePicture;
        @BindView(R.id.tv_candidate_name)
        public TextView tvCandidateName;
        @BindView(R.id.tv_candidate_biography)
        public TextView tvCandidateBiography;
        @BindView(R.id.tv_candidate_number)
        public TextView tvCandidateNumber;
        @BindView(R.id.ll_vote_candidate)
        public LinearLayout llVoteCandidate;

        public Viewholder(View itemView) {
            super(itemView);
            // ButterKnife fills the annotated fields from this item view, so
            // item_lokstar_candidate_list must contain every bound id.
            ButterKnife.bind(this, itemView);
        }
    }

}
