/*
 * Connects each of the seven public fields of GenericMerchantItemViewHolder to its view in the
 * merchant row layout, and unbind sets them all back to null. ButterKnife.bind in the holder's
 * constructor creates this binder with the holder and its item view, so the lookups run once for
 * each holder.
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

public class GenericMerchantItemViewHolder_ViewBinding implements Unbinder {
  public GenericMerchantItemViewHolder target;

  public GenericMerchantItemViewHolder_ViewBinding(GenericMerchantItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup pairs findRequiredView, which throws if the id is missing, with castView, which
    // throws if the view found is not the named class. For example, a layout that uses a plain
    // TextView for merchantName would fail here.
    target.merchantName = Utils.castView(Utils.findRequiredView(source, R.id.merchantName, "field 'merchantName'"), R.id.merchantName, "field 'merchantName'", NunitoRegularTextView.class);
    target.merchantDistance = Utils.castView(Utils.findRequiredView(source, R.id.merchantDistance, "field 'merchantDistance'"), R.id.merchantDistance, "field 'merchantDistance'", NunitoRegularTextView.class);
    // This field must be a NunitoSemiBoldTextView, not the regular class used by the text fields
    // around it.
    target.merchantOfferTextView = Utils.castView(Utils.findRequiredView(source, R.id.merchantOfferTextView, "field 'merchantOfferTextView'"), R.id.merchantOfferTextView, "field 'merchantOfferTextView'", NunitoSemiBoldTextView.class);
    target.merchantShortDescription = Utils.castView(Utils.findRequiredView(source, R.id.merchantShortDescription, "field 'merchantShortDescription'"), R.id.merchantShortDescription, "field 'merchantShortDescription'", NunitoRegularTextView.class);
    target.merchantOfferLayout = Utils.castView(Utils.findRequiredView(source, R.id.merchantOfferLayout, "field 'merchantOfferLayout'"), R.id.merchantOfferLayout, "field 'merchantOfferLayout'", LinearLayout.class);
    target.merchantImage = Utils.castView(Utils.findRequiredView(source, R.id.merchantImage, "field 'merchantImage'"), R.id.merchantImage, "field 'merchantImage'", ImageView.class);
    // merchantItemLayout and merchantOfferLayout are both cast to LinearLayout, so changing either
    // to another layout class in the XML breaks the cast.
    target.merchantItemLayout = Utils.castView(Utils.findRequiredView(source, R.id.merchantItemLayout, "field 'merchantItemLayout'"), R.id.merchantItemLayout, "field 'merchantItemLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GenericMerchantItemViewHolder target = this.target;
    // A null target means unbind has already run, and a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the row views be released even while the holder object stays alive.
    target.merchantName = null;
    target.merchantDistance = null;
    target.merchantOfferTextView = null;
    target.merchantShortDescription = null;
    target.merchantOfferLayout = null;
    target.merchantImage = null;
    target.merchantItemLayout = null;
  }
}
