/*
 * Holds the title, logo, radio button and coming-soon label of one bank row, bound through
 * ButterKnife.
 */
package com.velvivan.brividex.Views.Components.ViewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;

public class BankItemAddMoneyViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.bankSelectTitleTxtView)
    public TextView bankTitle;
    @BindView(R.id.bankSelectImageView)
    public ImageView bankImage;
    @BindView(R.id.rb_bankChecked)
    public RadioButton bankChecked;
    @BindView(R.id.tv_comingsoon)
    public TextView comingSoon;
    /**
     * The row's root view, the same object as itemView, set after binding.
     */
    public View v;

    public BankItemAddMoneyViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
        this.v=itemView;
    }


}
