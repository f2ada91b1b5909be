/*
 * Lists vote packages as rows with a radio button and lets the user pick exactly one. The single
 * selection lives in selectedPosition: a tap on a row or its radio stores that row's position and
 * rebinds every row, and binding checks only the row whose position matches. Each bind also copies
 * selectedPosition into the listener's selectedPackageIndex, so the listener must be a
 * VotingPackagesFragment. Packages not marked active are drawn faded, unchecked and not clickable.
 */
package com.velvivan.brividex.Features.VotingEvent.View.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.AppUtils;

import com.velvivan.brividex.Features.VotingEvent.Presenter.Model.EventDetails.VotePackagesItem;
import com.velvivan.brividex.Features.VotingEvent.View.fragment.VotingPackagesFragment;
import com.velvivan.brividex.R;

import java.util.ArrayList;
import java.util.List;

public class VotingPackagesAdapter extends RecyclerView.Adapter {
    public List<VotePackagesItem> packages = new ArrayList<>();
    public OnPackageSelectedListener listener;
    /**
     * Position of the chosen package, or -1 while none has been picked.
     */
    public int selectedPosition = -1;

    public VotingPackagesAdapter(OnPackageSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null packages list yields zero rows.
        return packages == null ? 0 : packages.size();
    }

    public interface OnPackageSelectedListener {

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final Viewholder viewholder = ((Viewholder) viewHolder);
        final VotePackagesItem votePackagesItem = packages.get(position);
        // Only packages with status "1" can be selected
        if (votePackagesItem.getIsActive().equalsIgnoreCase("1")) {
            viewholder.container.setEnabled(true);
            viewholder.container.setAlpha(1f);
            // Rebinding all rows after a tap is what clears the radio on the previously selected
            // row.
            viewholder.rbSelectPackage.setChecked(selectedPosition == position);
            viewholder.rbSelectPackage.setClickable(true);
        } else {
            viewholder.rbSelectPackage.setChecked(false);
            viewholder.rbSelectPackage.setClickable(false);
            viewholder.container.setEnabled(false);
            viewholder.container.setAlpha(0.4f);
        }

        viewholder.tvTotalVote.setText(votePackagesItem.getTotalVote());

        // Only the exact string "0" counts as free; "50" shows as "Rs 50", and a value like "0.00"
        // would also show with the Rs prefix.
        if (votePackagesItem.getAmount().equals("0")) {
            viewholder.tvVoteTitle.setText("Free");
        } else {
            viewholder.tvVoteTitle.setText(AppUtils.newStringBuilder("Rs ").append(votePackagesItem.getAmount()).toString());
        }
        viewholder.tvVoteDesc.setText(votePackagesItem.getDescription());
        ((VotingPackagesFragment) listener).selectedPackageIndex = selectedPosition;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = AppUtils.inflateLayout(viewGroup, R.layout.item_voting_package_list, viewGroup,false);
        return new Viewholder(view);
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
            // The radio button and the whole row both store this holder's getAdapterPosition() as selectedPosition
            // and then call notifyDataSetChanged() on the adapter.
            rbSelectPackage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition can return -1 when the holder is not bound to a position,
                    // which then reads as no selection.
                    selectedPosition = getAdapterPosition();
                    // This is a full refresh rather than a single-item update, so both the old and
                    // new rows redraw.
                    getOwner().notifyDataSetChanged();
                }
            });
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedPosition = getAdapterPosition();
                    getOwner().notifyDataSetChanged();
                }
            });
        }

        /**
         * Gives the anonymous click listeners a reference to the enclosing adapter, since this
         * inside them refers to the listener.
         */
        final VotingPackagesAdapter getOwner() {
            return VotingPackagesAdapter.this;
        }
    }
}
