/*
 * Sets and clears the two view fields of an OfferItemViewHolder. The constructor finds each view
 * by id and casts it, and throws if the view is missing or of another type. unbind releases the
 * holder first and then nulls both fields, so calling it twice throws IllegalStateException.
 */
package com.velvivan.brividex.Views.Components.ViewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class OfferItemViewHolder_ViewBinding implements Unbinder {

    public OfferItemViewHolder target;

    public OfferItemViewHolder_ViewBinding(OfferItemViewHolder target, View source) {
        this.target = target;

        target.imageBanner = Utils.castView(Utils.findRequiredView(source, R.id.offerItemImgView, "field 'imageBanner'"), R.id.offerItemImgView, "field 'imageBanner'", ImageView.class);
        target.offerItemImgViewParent = Utils.castView(Utils.findRequiredView(source, R.id.offerItemImgViewParent, "field 'offerItemImgViewParent'"), R.id.offerItemImgViewParent, "field 'offerItemImgViewParent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OfferItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a later unbind hits the guard above.
        this.target = null;

        target.imageBanner = null;
        target.offerItemImgViewParent = null;
    }

}
