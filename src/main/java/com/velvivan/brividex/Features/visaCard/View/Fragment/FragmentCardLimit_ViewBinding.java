/*
 * Finds the three limit text views in the inflated layout and writes them into the fragment's
 * fields. unbind later clears those fields.
 */
package com.velvivan.brividex.Features.visaCard.View.Fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class FragmentCardLimit_ViewBinding implements Unbinder {
  public FragmentCardLimit target;

  /**
   * A missing view, or one that is not a TextView, throws here with the field name in the message.
   */
  public FragmentCardLimit_ViewBinding(FragmentCardLimit target, View source) {
    this.target = target;

    target.tvPerTransactionLimit = Utils.castView(
        Utils.findRequiredView(source, R.id.tv_per_transcation_limit, "field 'tvPerTransactionLimit'"), R.id.tv_per_transcation_limit, "field 'tvPerTransactionLimit'", TextView.class);
    target.tvDayTransactionLimit = Utils.castView(
        Utils.findRequiredView(source, R.id.tv_day_transcation_limit, "field 'tvDayTransactionLimit'"), R.id.tv_day_transcation_limit, "field 'tvDayTransactionLimit'", TextView.class);
    target.tvMonthlyTransactionLimit = Utils.castView(
        Utils.findRequiredView(source, R.id.tv_monthly_transcation_limit, "field 'tvMonthlyTransactionLimit'"), R.id.tv_monthly_transcation_limit, "field 'tvMonthlyTransactionLimit'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentCardLimit target = this.target;
    // The first unbind nulls target and a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPerTransactionLimit = null;
    target.tvDayTransactionLimit = null;
    target.tvMonthlyTransactionLimit = null;
  }
}
