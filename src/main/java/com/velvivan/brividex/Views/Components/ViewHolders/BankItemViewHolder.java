/*
 * Holds the logo, name, arrow, status icon, status background and container of one bank row, all
 * found through ButterKnife when the holder is created.
 */
package com.velvivan.brividex.Views.Components.ViewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;

public class BankItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_bank_logo)
    public ImageView ivBankLogo;
    @BindView(R.id.tv_bank_name)
    public TextView tvBankName;
    @BindView(R.id.iv_arrow)
    public ImageView ivArrow;
    @BindView(R.id.iv_bank_status_icon)
    public ImageView ivBankStatusIcon;
    @BindView(R.id.rl_bank_status_background)
    public RelativeLayout rlBankStatusBackground;
    @BindView(R.id.container)
    public RelativeLayout container;


    public BankItemViewHolder(View itemView) {
        super(itemView);

        // A missing id or a view of the wrong type makes this call fail.
        ButterKnife.bind(this,itemView);


    }
}
