/*
 * Holds one bill row with three TextViews, for the billOf, amount and rebatePenalty texts, all
 * bound by ButterKnife.bind in the constructor.
 */
package com.velvivan.brividex.Views.Components.ViewHolders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;

public class NeaBillItemViewHolder extends RecyclerView.ViewHolder{

    @BindView(R.id.neaBillOf)
    public TextView billOf;

    @BindView(R.id.neaBillAmount)
    public TextView amount;

    @BindView(R.id.neaRebatePenalty)
    public TextView rebatePenalty;

    public NeaBillItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
}
