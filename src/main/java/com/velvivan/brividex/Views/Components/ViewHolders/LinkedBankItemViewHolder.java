/*
 * Holds one linked-bank row. Its public fields cover the bank logo, the text details, a show-more
 * view and the root container, all bound by ButterKnife in the constructor.
 */
package com.velvivan.brividex.Views.Components.ViewHolders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LinkedBankItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_bank_logo)
    public CircleImageView bankImage;
    @BindView(R.id.tv_bankname)
    public TextView bankTitle;
    @BindView(R.id.tv_account_number)
    public TextView accountNumber;
    @BindView(R.id.tv_account_name)
    public TextView accountHolderName;
    @BindView(R.id.showMoreNavButton)
    public View showMoreNavButton;
    @BindView(R.id.root_container)
    public LinearLayout container;
    public View rootView;

    public LinkedBankItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Keeps the item view under a second name; it is the same object as the inherited
        // itemView.
        this.rootView = itemView;
    }
}
