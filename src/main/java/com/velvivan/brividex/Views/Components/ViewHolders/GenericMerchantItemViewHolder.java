/*
 * Holds one merchant row of a RecyclerView and exposes its text views, image and two layouts as
 * public fields for an adapter to fill. ButterKnife.bind in the constructor fills every field from
 * the item view, and the class does nothing else.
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

public class GenericMerchantItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.merchantName)
    public NunitoRegularTextView merchantName;

    @BindView(R.id.merchantDistance)
    public NunitoRegularTextView merchantDistance;

    /**
     * Uses the semibold text class, while the name, distance and description use the regular one,
     * so the layout must keep that type for this id.
     */
    @BindView(R.id.merchantOfferTextView)
    public NunitoSemiBoldTextView merchantOfferTextView;

    @BindView(R.id.merchantShortDescription)
    public NunitoRegularTextView merchantShortDescription;

    @BindView(R.id.merchantOfferLayout)
    public LinearLayout merchantOfferLayout;

    @BindView(R.id.merchantImage)
    public ImageView merchantImage;

    @BindView(R.id.merchantItemLayout)
    public LinearLayout merchantItemLayout;

    public GenericMerchantItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
