/*
 * Holds the name, description, logo and radio button of one card row, bound through ButterKnife; v
 * keeps the root row view.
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

public class CardItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_cardName)
    public TextView cardName;
    @BindView(R.id.tv_cardDescription)
    public TextView cardDescription;
    @BindView(R.id.iv_cardLogo)
    public ImageView cardLogo;
    /**
     * Shares its id with the radio button in BankItemAddMoneyViewHolder, so either row layout must
     * have a RadioButton with this id.
     */
    @BindView(R.id.rb_bankChecked)
    public RadioButton bankChecked;
    public View v;

    public CardItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
        this.v=itemView;
    }


}
