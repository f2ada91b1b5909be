/*
 * Holds the views of one shop item, using the same view ids and types as the restaurant item
 * holder except for the merchant short name. It has no setters, so callers write to the public
 * fields directly. The constructor binds the fields through ShopItemViewHolder_ViewBinding.
 */
package com.velvivan.brividex.Views.Components.ViewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoRegularTextView;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoSemiBoldTextView;

public class ShopItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.restaurantName)
    public NunitoRegularTextView restaurantName;

    @BindView(R.id.restaurantDistance)
    public NunitoRegularTextView restaurantDistance;

    @BindView(R.id.restaurantOfferTextView)
    public NunitoSemiBoldTextView restaurantOfferTextView;

    @BindView(R.id.restaurantShortDescription)
    public NunitoRegularTextView restaurantShortDescription;

    @BindView(R.id.restaurantOfferLayout)
    public LinearLayout restaurantOfferLayout;

    @BindView(R.id.restaurantImage)
    public ImageView restaurantImage;

    @BindView(R.id.restaurantItemLayout)
    public LinearLayout restaurantItemLayout;


    public ShopItemViewHolder(View itemView) {
        super(itemView);

        // Until this runs every field is null, so nothing may touch the fields before it.
        ButterKnife.bind(this, itemView);
    }
}
