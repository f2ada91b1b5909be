/*
 * Holds the banner image and its parent layout for one offer item; the constructor binds both
 * fields through OfferItemViewHolder_ViewBinding, so they are set as soon as the holder exists.
 */
package com.velvivan.brividex.Views.Components.ViewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;

public class OfferItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.offerItemImgView)
    public ImageView imageBanner;
    @BindView(R.id.offerItemImgViewParent)
    public LinearLayout offerItemImgViewParent;

    public OfferItemViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }

}
