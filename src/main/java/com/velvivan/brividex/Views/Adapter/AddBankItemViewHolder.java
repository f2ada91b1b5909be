/*
 * Holds the views of one add-bank row: the root layout, the add-bank area and a clickable text
 * view, all bound from the row view by ButterKnife.
 */
package com.velvivan.brividex.Views.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;

public class AddBankItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.root_container)
    public LinearLayout container;
    @BindView(R.id.cl_add_bank)
    public ConstraintLayout clAddBank;
    @BindView(R.id.tv_clicKable)
    public TextView tvClicKable;


    /**
     * Binding happens in the constructor, so all three fields are set as soon as the holder
     * exists.
     */
    public AddBankItemViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
