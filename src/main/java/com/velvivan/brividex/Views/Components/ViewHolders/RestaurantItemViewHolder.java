/*
 * Holds the views of one restaurant item and offers setters that show or hide a text view while
 * setting its text. The fields are bound in the constructor through
 * RestaurantItemViewHolder_ViewBinding, so the setters work only after construction. Name and
 * distance are hidden with INVISIBLE, which keeps their space in the layout, while offer text and
 * short description use GONE and collapse.
 */
package com.velvivan.brividex.Views.Components.ViewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoRegularTextView;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoSemiBoldTextView;

public class RestaurantItemViewHolder extends RecyclerView.ViewHolder {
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

    @BindView(R.id.merchantNameShortTxtView)
    public TextView merchantNameShortTxtView;


    /**
     * The text is set whatever the flag, so a hidden distance still holds the passed string and
     * shows it unchanged when made visible later.
     */
    public void setRestaurantDistance(String distance, boolean isDistanceVisible) {
        if (isDistanceVisible){
            restaurantDistance.setVisibility(View.VISIBLE);
        }else {
            restaurantDistance.setVisibility(View.INVISIBLE);
        }

        restaurantDistance.setText(distance);
    }



    /**
     * Works like setRestaurantDistance: the text is always set, and the view turns INVISIBLE when
     * hidden, so the layout keeps its space.
     */
    public void setRestaurantName(String name, boolean isNameVisible) {
        if (isNameVisible){
            restaurantName.setVisibility(View.VISIBLE);
        }else {
            restaurantName.setVisibility(View.INVISIBLE);
        }

        restaurantName.setText(name);

    }
    /**
     * When isVisible is false the view is GONE, so it takes no layout space, and it still receives
     * offerText.
     */
    public void setRestaurantOfferText(String offerText, boolean isVisible) {

        if (isVisible){
            restaurantOfferTextView.setVisibility(View.VISIBLE);
        }else {
            restaurantOfferTextView.setVisibility(View.GONE);
        }

        restaurantOfferTextView.setText(offerText);

    }
    public void setRestaurantShortDescription(String description, boolean isVisible) {

        if (isVisible){
            restaurantShortDescription.setVisibility(View.VISIBLE);
        }else {
            restaurantShortDescription.setVisibility(View.GONE);
        }

        restaurantShortDescription.setText(description);

    }


    /**
     * Binding happens here because the setters above use the fields directly and would throw on
     * null otherwise.
     */
    public RestaurantItemViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }
}
