/*
 * Wires the merchant-deals fragment's views by id from a source view and releases them later. The
 * constructor stores the target and fills six of its public view fields, failing if any required
 * id is missing or the view has the wrong type. unbind clears the target reference and those six
 * fields.
 */
package com.velvivan.brividex.Views.Fragments.Deals;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class DealsFromParticularMerchantFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null afterwards marks the binding as
   * cleared.
   */
  public DealsFromParticularMerchantFragment target;

  @Override
  public void unbind() {
    DealsFromParticularMerchantFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail at the null check above.
    this.target = null;

    target.tvDealerName = null;
    target.tvDealerAddress = null;
    target.tvPersonalRating = null;
    target.rbPersonalRate = null;
    target.dealsRecyclerview = null;
    target.ivStoreImage = null;
  }

  public DealsFromParticularMerchantFragment_ViewBinding(DealsFromParticularMerchantFragment target, View source) {
    // Stored before the lookups so unbind can later find the fragment whose fields it must clear.
    this.target = target;

    target.tvDealerName = Utils.castView(Utils.findRequiredView(source, R.id.tv_dealer_name, "field 'tvDealerName'"), R.id.tv_dealer_name, "field 'tvDealerName'", TextView.class);
    target.tvDealerAddress = Utils.castView(Utils.findRequiredView(source, R.id.tv_dealer_address, "field 'tvDealerAddress'"), R.id.tv_dealer_address, "field 'tvDealerAddress'", TextView.class);
    target.tvPersonalRating = Utils.castView(Utils.findRequiredView(source, R.id.tv_personal_rating, "field 'tvPersonalRating'"), R.id.tv_personal_rating, "field 'tvPersonalRating'", TextView.class);
    target.rbPersonalRate = Utils.castView(Utils.findRequiredView(source, R.id.rb_personal_rate, "field 'rbPersonalRate'"), R.id.rb_personal_rate, "field 'rbPersonalRate'", RatingBar.class);
    // linearLayout is only checked for presence and type. The view is kept in a local, so no field
    // of target is set or later cleared for it.
    LinearLayout layout = Utils.castView(Utils.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'"), R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.dealsRecyclerview = Utils.castView(Utils.findRequiredView(source, R.id.deals_recyclerview, "field 'dealsRecyclerview'"), R.id.deals_recyclerview, "field 'dealsRecyclerview'", RecyclerView.class);
    // castView throws IllegalStateException naming the field when the view exists but is not of
    // the expected class.
    target.ivStoreImage = Utils.castView(Utils.findRequiredView(source, R.id.iv_store_image, "field 'ivStoreImage'"), R.id.iv_store_image, "field 'ivStoreImage'", CircleImageView.class);
  }
}
