/*
 * Assigns and releases the seven view fields of a ShopItemViewHolder. It reads the same ids, with
 * the same required types, as the restaurant item binding, minus merchantNameShortTxtView, so any
 * layout that satisfies the restaurant binding also satisfies this one. Each lookup throws
 * IllegalStateException when the id is absent or the view is of another class. unbind drops the
 * holder reference first and then nulls each field, and a second call throws.
 */
package com.velvivan.brividex.Views.Components.ViewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoRegularTextView;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoSemiBoldTextView;

public class ShopItemViewHolder_ViewBinding implements Unbinder {

    public ShopItemViewHolder target;

    /**
     * The fields are written straight onto target, so they must stay non-private in
     * ShopItemViewHolder.
     */
    public ShopItemViewHolder_ViewBinding(ShopItemViewHolder target, View source) {
        this.target = target;

        target.restaurantName = Utils.castView(Utils.findRequiredView(source, R.id.restaurantName, "field 'restaurantName'"), R.id.restaurantName, "field 'restaurantName'", NunitoRegularTextView.class);
        target.restaurantDistance = Utils.castView(Utils.findRequiredView(source, R.id.restaurantDistance, "field 'restaurantDistance'"), R.id.restaurantDistance, "field 'restaurantDistance'", NunitoRegularTextView.class);
        // As in the restaurant binding, only the offer text requires NunitoSemiBoldTextView.
        target.restaurantOfferTextView = Utils.castView(Utils.findRequiredView(source, R.id.restaurantOfferTextView, "field 'restaurantOfferTextView'"), R.id.restaurantOfferTextView, "field 'restaurantOfferTextView'", NunitoSemiBoldTextView.class);
        target.restaurantShortDescription = Utils.castView(Utils.findRequiredView(source, R.id.restaurantShortDescription, "field 'restaurantShortDescription'"), R.id.restaurantShortDescription, "field 'restaurantShortDescription'", NunitoRegularTextView.class);
        target.restaurantOfferLayout = Utils.castView(Utils.findRequiredView(source, R.id.restaurantOfferLayout, "field 'restaurantOfferLayout'"), R.id.restaurantOfferLayout, "field 'restaurantOfferLayout'", LinearLayout.class);
        target.restaurantImage = Utils.castView(Utils.findRequiredView(source, R.id.restaurantImage, "field 'restaurantImage'"), R.id.restaurantImage, "field 'restaurantImage'", ImageView.class);
        target.restaurantItemLayout = Utils.castView(Utils.findRequiredView(source, R.id.restaurantItemLayout, "field 'restaurantItemLayout'"), R.id.restaurantItemLayout, "field 'restaurantItemLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ShopItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated unbind hits the guard instead of nulling the
        // fields twice.
        this.target = null;

        target.restaurantName = null;
        target.restaurantDistance = null;
        target.restaurantOfferTextView = null;
        target.restaurantShortDescription = null;
        target.restaurantOfferLayout = null;
        target.restaurantImage = null;
        target.restaurantItemLayout = null;
    }

}
