/*
 * Holds a load-more row whose only bound view is the btn_load_more button, which ButterKnife.bind
 * in the constructor looks up as an IMERedButton.
 */
package com.velvivan.brividex.Views.Components.ViewHolders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.IMERedButton;

public class LoadMoreItemViewHolder extends RecyclerView.ViewHolder{

    @BindView(R.id.btn_load_more)
    public IMERedButton btn_load_more;

    public LoadMoreItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);

    }


}
