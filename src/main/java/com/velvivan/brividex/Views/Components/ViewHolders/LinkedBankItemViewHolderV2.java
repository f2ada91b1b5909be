/*
 * Holds one linked-bank row of a second layout, binding the bank logo, the name and account-number
 * texts and a RelativeLayout container through ButterKnife.
 */
package com.velvivan.brividex.Views.Components.ViewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;

public class LinkedBankItemViewHolderV2 extends RecyclerView.ViewHolder{

    @BindView(R.id.iv_bank_logo)
    public ImageView ivBankLogo;

    @BindView(R.id.tv_bank_name)
    public TextView tvBankName;

    @BindView(R.id.tv_bank_account_number)
    public TextView tvBankAccountNumber;

    @BindView(R.id.container)
    public RelativeLayout container;

    public LinkedBankItemViewHolderV2(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
        // BRIVIDEXApplication.sharedPreferences must be set before any holder is built, or this
        // line throws. If the deviceWidth key is absent, the value is 0, and it is held only in
        // this local variable.
        int screenWidth = BRIVIDEXApplication.sharedPreferences.getInt("deviceWidth",0);
    }
}
