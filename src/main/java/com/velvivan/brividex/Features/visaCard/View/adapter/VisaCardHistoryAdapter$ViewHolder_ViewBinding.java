/*
 * Connects the eight view fields of VisaCardHistoryAdapter.ViewHolder to the views of one inflated
 * transaction row, and later releases them. The constructor looks up each id under the source view
 * and casts it to the field's widget type, so the row layout must contain every id with a matching
 * type or binding fails at once. unbind() then clears the holder reference and nulls the same
 * eight fields.
 */
package com.velvivan.brividex.Features.visaCard.View.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class VisaCardHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind() sets it to null so that a second unbind can be detected.
   */
  public VisaCardHistoryAdapter.ViewHolder target;

  @UiThread
  public VisaCardHistoryAdapter$ViewHolder_ViewBinding(VisaCardHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView throws if the id is absent under source, and castView throws if the view
    // found is not an ImageView. The quoted field name goes into those error messages.
    target.ivMerchantLogo = Utils.castView(Utils.findRequiredView(source, R.id.iv_merchant_logo, "field 'ivMerchantLogo'"), R.id.iv_merchant_logo, "field 'ivMerchantLogo'", ImageView.class);
    target.tvMerchantName = Utils.castView(Utils.findRequiredView(source, R.id.tv_merchant_name, "field 'tvMerchantName'"), R.id.tv_merchant_name, "field 'tvMerchantName'", TextView.class);
    target.tvDateTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_dateTime, "field 'tvDateTime'"), R.id.tv_dateTime, "field 'tvDateTime'", TextView.class);
    target.tvChargeCashback = Utils.castView(Utils.findRequiredView(source, R.id.tv_charge_cashback, "field 'tvChargeCashback'"), R.id.tv_charge_cashback, "field 'tvChargeCashback'", TextView.class);
    target.tvChargeCashbackAmount = Utils.castView(Utils.findRequiredView(source, R.id.tv_charge_cashback_amount, "field 'tvChargeCashbackAmount'"), R.id.tv_charge_cashback_amount, "field 'tvChargeCashbackAmount'", TextView.class);
    target.tvAmount = Utils.castView(Utils.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'"), R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvRewardPoints = Utils.castView(Utils.findRequiredView(source, R.id.tv_reward_points, "field 'tvRewardPoints'"), R.id.tv_reward_points, "field 'tvRewardPoints'", TextView.class);
    target.tvCardNumber = Utils.castView(Utils.findRequiredView(source, R.id.tv_card_number, "field 'tvCardNumber'"), R.id.tv_card_number, "field 'tvCardNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisaCardHistoryAdapter.ViewHolder target = this.target;
    // Unbinding twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's references to the row's views, covering exactly the fields the
    // constructor assigned.
    target.ivMerchantLogo = null;
    target.tvMerchantName = null;
    target.tvDateTime = null;
    target.tvChargeCashback = null;
    target.tvChargeCashbackAmount = null;
    target.tvAmount = null;
    target.tvRewardPoints = null;
    target.tvCardNumber = null;
  }
}
