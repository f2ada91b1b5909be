/*
 * Butter Knife binding for QrTransactionSelectFragment. The constructor finds the five views under
 * the source view and stores them on the fragment, and unbind clears them once. No click listeners
 * are set here; the fragment attaches and removes its own in onResume and onPause.
 */
package com.velvivan.brividex.Views.Fragments;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoRegularTextView;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoSemiBoldTextView;

public class QrTransactionSelectFragment_ViewBinding implements Unbinder {
  public QrTransactionSelectFragment target;

  public QrTransactionSelectFragment_ViewBinding(QrTransactionSelectFragment target,
      View source) {
    this.target = target;

    // The two action views are stored as plain View, so only their presence is checked; the text
    // views and the container must also match their declared classes, or binding throws.
    target.agentAction = Utils.findRequiredView(source, R.id.agentActionTextView, "field 'agentAction'");
    target.merchantAction = Utils.findRequiredView(source, R.id.merchantActionTextView, "field 'merchantAction'");
    target.tv_agent_merchant_name = Utils.castView(Utils.findRequiredView(source, R.id.tv_agent_merchant_name, "field 'tv_agent_merchant_name'"), R.id.tv_agent_merchant_name, "field 'tv_agent_merchant_name'", NunitoSemiBoldTextView.class);
    target.tv_agent_merchant_mobile_number = Utils.castView(Utils.findRequiredView(source, R.id.tv_agent_merchant_mobile_number, "field 'tv_agent_merchant_mobile_number'"), R.id.tv_agent_merchant_mobile_number, "field 'tv_agent_merchant_mobile_number'", NunitoRegularTextView.class);
    target.ll_main_container = Utils.castView(Utils.findRequiredView(source, R.id.ll_main_container, "field 'll_main_container'"), R.id.ll_main_container, "field 'll_main_container'", LinearLayout.class);
  }

  /**
   * Nulls this.target first, so a second call throws IllegalStateException; then drops the
   * fragment's five view references.
   */
  @Override
  public void unbind() {
    QrTransactionSelectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.agentAction = null;
    target.merchantAction = null;
    target.tv_agent_merchant_name = null;
    target.tv_agent_merchant_mobile_number = null;
    target.ll_main_container = null;
  }
}
