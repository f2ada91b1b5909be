/*
 * Assigns and releases the eight view fields of a RestaurantItemViewHolder. Each field is found by
 * id in the inflated item and cast to its declared type, and the four restaurant text fields
 * require the Nunito text view classes. A missing id or a view of another class throws
 * IllegalStateException during binding. unbind releases the holder reference before nulling the
 * fields, so a repeated call throws.
 */
package com.velvivan.brividex.Views.Components.ViewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoRegularTextView;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoSemiBoldTextView;

public class RestaurantItemViewHolder_ViewBinding implements Unbinder {

    public RestaurantItemViewHolder target;

    public RestaurantItemViewHolder_ViewBinding(RestaurantItemViewHolder target, View source) {
        this.target = target;

        target.restaurantName = Utils.castView(Utils.findRequiredView(source, R.id.restaurantName, "field 'restaurantName'"), R.id.restaurantName, "field 'restaurantName'", NunitoRegularTextView.class);
        target.restaurantDistance = Utils.castView(Utils.findRequiredView(source, R.id.restaurantDistance, "field 'restaurantDistance'"), R.id.restaurantDistance, "field 'restaurantDistance'", NunitoRegularTextView.class);
        // The offer text must be a NunitoSemiBoldTextView, unlike the other three restaurant text
        // fields, which must be NunitoRegularTextView.
        target.restaurantOfferTextView = Utils.castView(Utils.findRequiredView(source, R.id.restaurantOfferTextView, "field 'restaurantOfferTextView'"), R.id.restaurantOfferTextView, "field 'restaurantOfferTextView'", NunitoSemiBoldTextView.class);
        target.restaurantShortDescription = Utils.castView(Utils.findRequiredView(source, R.id.restaurantShortDescription, "field 'restaurantShortDescription'"), R.id.restaurantShortDescription, "field 'restaurantShortDescription'", NunitoRegularTextView.class);
        target.restaurantOfferLayout = Utils.castView(Utils.findRequiredView(source, R.id.restaurantOfferLayout, "field 'restaurantOfferLayout'"), R.id.restaurantOfferLayout, "field 'restaurantOfferLayout'", LinearLayout.class);
        target.restaurantImage = Utils.castView(Utils.findRequiredView(source, R.id.restaurantImage, "field 'restaurantImage'"), R.id.restaurantImage, "field 'restaurantImage'", ImageView.class);
        target.restaurantItemLayout = Utils.castView(Utils.findRequiredView(source, R.id.restaurantItemLayout, "field 'restaurantItemLayout'"), R.id.restaurantItemLayout, "field 'restaurantItemLayout'", LinearLayout.class);
        // Cast only to TextView, so any TextView subclass in the layout passes.
        target.merchantNameShortTxtView = Utils.castView(Utils.findRequiredView(source, R.id.merchantNameShortTxtView, "field 'merchantNameShortTxtView'"), R.id.merchantNameShortTxtView, "field 'merchantNameShortTxtView'", TextView.class);
    }

    @Override
    public void unbind() {
        RestaurantItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a second unbind meets the null guard rather than nulling
        // the fields again.
        this.target = null;

        // After this the holder's fields are null, so its setters throw if they are called on it.
        target.restaurantName = null;
        target.restaurantDistance = null;
        target.restaurantOfferTextView = null;
        target.restaurantShortDescription = null;
        target.restaurantOfferLayout = null;
        target.restaurantImage = null;
        target.restaurantItemLayout = null;
        target.merchantNameShortTxtView = null;
    }

}
