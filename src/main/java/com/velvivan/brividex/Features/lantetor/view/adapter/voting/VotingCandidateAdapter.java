/*
 * Shows a list of voting contestants in a RecyclerView and narrows it by a text query. The full
 * list lives in items, but rows are drawn only from filteredItems, which starts empty, so nothing
 * appears until filteredItems is set or a filter run publishes its results. getFilter builds a
 * CandidateFilter whose performFiltering reads items and whose publishResults swaps in
 * filteredItems and refreshes every row. Each bind fills a Viewholder, dims the vote row when
 * enabled is false, and gives the tap to a VotingPackagesClickListener holding this adapter and
 * that row's item.
 */
package com.velvivan.brividex.Features.lantetor.view.adapter.voting;

import android.content.Context;
import android.view.LayoutInflater;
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

import app.lantetor.voting.click.VotingPackagesClickListener;

import com.velvivan.brividex.Features.lantetor.presenter.model.voting.EventDetails.ContestentsItem;
import com.velvivan.brividex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import java.util.ArrayList;
import java.util.List;

public class VotingCandidateAdapter extends RecyclerView.Adapter implements Filterable {

    public CandidateListener listener;
    public Context context;
    public List<ContestentsItem> items = new ArrayList<>();
    public List<ContestentsItem> filteredItems = new ArrayList<>();
    /**
     * Read only when binding: false draws the vote row at 0.8 alpha, true at full opacity;
     * changing it affects rows only as they are bound again.
     */
    public boolean enabled = false;

    public interface CandidateListener {
    }

    public VotingCandidateAdapter(Context context, CandidateListener listener) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // filteredItems is public and replaced wholesale by publishResults, so a null list counts
        // as zero rows.
        return filteredItems == null ? 0 : filteredItems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VotingCandidateAdapter.Viewholder viewHolder = (VotingCandidateAdapter.Viewholder) holder;
        // The position indexes the filtered list, not items, so it refers to what is currently
        // shown.
        ContestentsItem model = filteredItems.get(position);
        viewHolder.tvCandidateAddress.setText(model.getAddress());
        // Null and empty ages both hide the label; INVISIBLE rather than GONE keeps its space so
        // the row layout does not shift. An age of "25" shows as "25 Yrs OLD".
        if (model.getAge()==null||model.getAge().isEmpty()){
            viewHolder.tvCandidateAge.setVisibility(View.INVISIBLE);
        }else {
            viewHolder.tvCandidateAge.setVisibility(View.VISIBLE);
            viewHolder.tvCandidateAge.setText(model.getAge() + " Yrs OLD");
        }
        viewHolder.tvCandidateName.setText(model.getContestantName());
        viewHolder.tvCandidateBiography.setText(model.getDescription());
        // A contestant number of "7" is shown as "CN: 7".
        viewHolder.tvCandidateNumber.setText(new StringBuilder("CN: ").append(model.getContestantNo()).toString());
        float alpha = enabled ? 1.0f : 0.8f;
        viewHolder.llVoteCandidate.setAlpha(alpha);
        // A new listener is set on each bind because rows are recycled, so the click always
        // carries the item now shown in this row.
        viewHolder.llVoteCandidate.setOnClickListener(new VotingPackagesClickListener(VotingCandidateAdapter.this, model));

        // A new signature on every bind keeps the picture from being taken from the cache.
        RequestOptions options = new RequestOptions()
                .signature(new ObjectKey(System.currentTimeMillis())).transforms(new CenterCrop(), new RoundedCorners(16));
        // The item's image value is appended to a fixed base address, so it is used as a path
        // relative to that host.
        Glide.with(context).load(new StringBuilder("https://json.wallet.example:8787/").append(model.getImageUrl())
                .toString()).apply(options).into(viewHolder.ivCandidatePicture);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lokstar_candidate_list, parent, false);
        VotingCandidateAdapter.Viewholder holder = new VotingCandidateAdapter.Viewholder(view);
        return holder;
    }

    @Override
    public Filter getFilter() {
        return new CandidateFilter();
    }

    // Filters the candidates by name or number; an empty query shows all of them.
    public class CandidateFilter extends Filter {

        @Override
        public FilterResults performFiltering(CharSequence charSequence) {
            String filterPattern = charSequence.toString();
            List<ContestentsItem> result;
            if (filterPattern.isEmpty()) {
                // An empty query returns the items list itself, not a copy, so filteredItems then
                // shares that list object.
                result = items;
            } else {
                List<ContestentsItem> tempList = new ArrayList<>();
                for (ContestentsItem item : items) {
                    // Matching is a lowercase substring test on name or number: the query "jo"
                    // keeps "John", and "10" keeps number "110".
                    if (item.getContestantName().toLowerCase().contains(filterPattern.toLowerCase()) ||
                            item.getContestantNo().toLowerCase().contains(filterPattern.toLowerCase())) {
                        tempList.add(item);
                    }
                }
                result = tempList;
            }
            FilterResults filterResults = new FilterResults();
            filterResults.values = result;
            return filterResults;
        }

        @Override
        public void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // The whole filtered list replaces the shown one; a list shared with items is not
            // copied.
            filteredItems = (ArrayList<ContestentsItem>) filterResults.values;
            // The entire list is redrawn, since the filtered result can differ from the previous
            // one in any position.
            notifyDataSetChanged();
        }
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
            // ButterKnife fills the annotated fields from itemView here; onBindViewHolder relies
            // on them being set.
            ButterKnife.bind(this, itemView);
        }
    }

}
