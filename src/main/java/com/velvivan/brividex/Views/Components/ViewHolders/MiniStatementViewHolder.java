/*
 * Holds a mini-statement row with a single wallet-id TextView, which ButterKnife.bind fills from
 * the item view in the constructor.
 */
package com.velvivan.brividex.Views.Components.ViewHolders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;

public class MiniStatementViewHolder extends RecyclerView.ViewHolder{

    @BindView(R.id.tv_wallet_id)
    public TextView tvWalletId;

    public MiniStatementViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);

    }
}
