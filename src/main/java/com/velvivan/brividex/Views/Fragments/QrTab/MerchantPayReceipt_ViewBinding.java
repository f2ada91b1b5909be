/*
 * Looks up the required transaction_date view under the given source view and casts it to
 * TextView, failing if it is absent; unbind always throws IllegalStateException.
 */
package com.velvivan.brividex.Views.Fragments.QrTab;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class MerchantPayReceipt_ViewBinding implements Unbinder {


  public MerchantPayReceipt_ViewBinding(MerchantPayReceipt target, View source) {

    Utils.castView(Utils.findRequiredView(source, R.id.transaction_date, "field 'transactionDate'"), R.id.transaction_date, "field 'transactionDate'", TextView.class);
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
