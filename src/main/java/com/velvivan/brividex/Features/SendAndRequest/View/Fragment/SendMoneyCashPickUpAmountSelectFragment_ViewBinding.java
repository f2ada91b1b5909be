/*
 * Binds the cash-pickup amount layout to SendMoneyCashPickUpAmountSelectFragment by writing each
 * found view into the fragment's matching field. The two amount fields, their two containers and
 * the root get debouncing click listeners that forward to onViewClicked. The info layout, charge
 * text and keyboard are only assigned. The binding keeps its own references to the clickable views
 * so unbind can detach their listeners after clearing the fragment's fields.
 */
package com.velvivan.brividex.Features.SendAndRequest.View.Fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomKeyoardV2;

public class SendMoneyCashPickUpAmountSelectFragment_ViewBinding implements Unbinder {
  public SendMoneyCashPickUpAmountSelectFragment target;

  public View inputAmountView;
  public View recipientAmountView;
  public View clInputAmountView;
  public View clRecipientView;
  public View rootView;

  @UiThread
  public SendMoneyCashPickUpAmountSelectFragment_ViewBinding(
      final SendMoneyCashPickUpAmountSelectFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout, and uses the description text
    // in its error message. castView likewise fails when the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.inputAMount, "field 'inputAMount' and method 'onViewClicked'");
    target.inputAMount = Utils.castView(view, R.id.inputAMount, "field 'inputAMount'", EditText.class);
    inputAmountView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recipientAmoutn, "field 'recipientAmount' and method 'onViewClicked'");
    target.recipientAmount = Utils.castView(view, R.id.recipientAmoutn, "field 'recipientAmount'", EditText.class);
    recipientAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The info layout takes no clicks, so it gets no listener and no stored reference.
    target.clInfoLayout = Utils.castView(Utils.findRequiredView(source, R.id.cl_infoLayout, "field 'clInfoLayout'"), R.id.cl_infoLayout, "field 'clInfoLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.cl_inputAmount, "field 'clInputAmount' and method 'onViewClicked'");
    target.clInputAmount = Utils.castView(view, R.id.cl_inputAmount, "field 'clInputAmount'", ConstraintLayout.class);
    clInputAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_recepientAmount, "field 'clRecepientAmount' and method 'onViewClicked'");
    target.clRecepientAmount = Utils.castView(view, R.id.cl_recepientAmount, "field 'clRecepientAmount'", ConstraintLayout.class);
    clRecipientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChargeValue = Utils.castView(Utils.findRequiredView(source, R.id.tv_charge_value, "field 'tvChargeValue'"), R.id.tv_charge_value, "field 'tvChargeValue'", TextView.class);
    target.keyboard = Utils.castView(Utils.findRequiredView(source, R.id.keyboard, "field 'keyboard'"), R.id.keyboard, "field 'keyboard'", CustomKeyoardV2.class);
    // root has no field in the fragment and is bound only to forward its clicks.
    view = Utils.findRequiredView(source, R.id.root, "method 'onViewClicked'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SendMoneyCashPickUpAmountSelectFragment target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code that reads these fields gets null, so unbind must come after the
    // fragment stops using its views.
    target.inputAMount = null;
    target.recipientAmount = null;
    target.clInfoLayout = null;
    target.clInputAmount = null;
    target.clRecepientAmount = null;
    target.tvChargeValue = null;
    target.keyboard = null;

    // The listeners capture the constructor's target parameter rather than the field, so each one
    // must be removed here to stop clicks reaching the fragment.
    inputAmountView.setOnClickListener(null);
    inputAmountView = null;
    recipientAmountView.setOnClickListener(null);
    recipientAmountView = null;
    clInputAmountView.setOnClickListener(null);
    clInputAmountView = null;
    clRecipientView.setOnClickListener(null);
    clRecipientView = null;
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
