/*
 * Shows vote packages in a list where only one can be selected at a time. Clicking a row or its
 * radio button stores that row's adapter position in selectedPosition and redraws every row, so
 * only the row at that position shows as checked. Packages whose active flag is not "1" are dimmed
 * and cannot be picked. Each bind copies selectedPosition into the hosting
 * VotingPackagesFragment's selectedPackageIndex, so the listener passed in must be that fragment.
 */
package com.velvivan.brividex.Features.lantetor.view.adapter.voting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.Features.lantetor.presenter.model.voting.EventDetails.VotePackagesItem;
import com.velvivan.brividex.Features.lantetor.view.fragment.voting.VotingPackagesFragment;
import com.velvivan.brividex.R;

import java.util.ArrayList;
import java.util.List;

public class VotingPackagesAdapter extends RecyclerView.Adapter<VotingPackagesAdapter.Viewholder> {
    /**
     * The caller fills this list, and its indexes are the adapter positions; getItemCount treats a
     * null list as empty.
     */
    public List<VotePackagesItem> packages = new ArrayList<>();
    /**
     * -1 means nothing is selected; any other value is an index into packages.
     */
    public int selectedPosition = -1;
    public OnPackageSelectedListener listener;

    /**
     * The interface has no methods; the adapter only uses the listener by casting it to
     * VotingPackagesFragment in onBindViewHolder.
     */
    public interface OnPackageSelectedListener {
    }

    public VotingPackagesAdapter(OnPackageSelectedListener listener) {
        this.listener = listener;
    }


    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_voting_package_list, parent, false);
        return new Viewholder(view);
    }



    @Override
    public void onBindViewHolder(Viewholder holder, int position) {
        VotePackagesItem votePackage = packages.get(position);
        // The comparison ignores case, and a null flag throws here.
        boolean isActive = votePackage.getIsActive().equalsIgnoreCase("1");
        if (isActive) {
            holder.container.setEnabled(true);
            holder.container.setAlpha(1f);
            // For example, with selectedPosition 2, only the row bound at position 2 is checked
            // and every other active row is unchecked.
            holder.rbSelectPackage.setChecked(selectedPosition == position);
            holder.rbSelectPackage.setClickable(true);
        } else {
            holder.rbSelectPackage.setChecked(false);
            holder.rbSelectPackage.setClickable(false);
            // A disabled container ignores clicks, and the radio is not clickable either, so an
            // inactive row cannot change the selection.
            holder.container.setEnabled(false);
            holder.container.setAlpha(0.4f);
        }
        holder.tvTotalVote.setText(votePackage.getTotalVote());
        // This is an exact string match: an amount of "0" shows "Free", "150" shows "Rs 150", and
        // "0.00" shows "Rs 0.00".
        if (votePackage.getAmount().equals("0")){
            holder.tvVoteTitle.setText("Free");
        }else {
            holder.tvVoteTitle.setText("Rs " + votePackage.getAmount());
        }
        holder.tvVoteDesc.setText(votePackage.getDescription());
        // The hosting fragment reads the current selection from this field
        ((VotingPackagesFragment) listener).selectedPackageIndex = selectedPosition;
    }

    @Override
    public int getItemCount() {
        return packages == null ? 0 : packages.size();
    }

    public class Viewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_total_vote)
        public TextView tvTotalVote;

        @BindView(R.id.tv_vote_title)
        public TextView tvVoteTitle;

        @BindView(R.id.tv_vote_desc)
        public TextView tvVoteDesc;

        @BindView(R.id.rb_select_package)
        public RadioButton rbSelectPackage;

        @BindView(R.id.container)
        public RelativeLayout container;


        public Viewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rbSelectPackage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The adapter position is read at click time rather than at bind time, so it
                    // stays correct after the list changes.
                    getAdapter().selectedPosition = getAdapterPosition();
                    // Every row is rebound so the previously checked radio clears and the
                    // fragment's index is refreshed.
                    VotingPackagesAdapter.this.notifyDataSetChanged();
                }
            });
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getAdapter().selectedPosition = getAdapterPosition();
                    VotingPackagesAdapter.this.notifyDataSetChanged();
                }
            });

        }

        VotingPackagesAdapter getAdapter() {
            return VotingPackagesAdapter.this;
        }
    }
}
