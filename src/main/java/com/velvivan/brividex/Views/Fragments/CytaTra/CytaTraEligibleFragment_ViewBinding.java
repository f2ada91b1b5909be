/*
 * Binds CytaTraEligibleFragment to its layout. It requires two views, routes learn-how button taps
 * to the presenter's submitRequest through a debouncing listener, and removes that listener on
 * unbind.
 */
package com.velvivan.brividex.Views.Fragments.CytaTra;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.IMERedButton;

import app.payment.presenter3.PaymentPresenter;

public class CytaTraEligibleFragment_ViewBinding implements Unbinder {
  public CytaTraEligibleFragment target;

  public View learnHowIMEView;

  public CytaTraEligibleFragment_ViewBinding(final CytaTraEligibleFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.learnHowIMEButton, "field 'learnHowIMEButton' and method 'onViewClicked'");
    Utils.castView(view, R.id.learnHowIMEButton, "field 'learnHowIMEButton'", IMERedButton.class);
    learnHowIMEView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      // The presenter is read at tap time, not at bind time, because onViewCreated sets it after
      // binding. The debouncing base ignores rapid repeat taps.
      @Override
      public void doClick(View v) {
        ((PaymentPresenter) target.presenter).submitRequest();
      }
    });
    // The bottom view is only checked for presence. The lookup throws if the layout lacks it, but
    // the view is not kept.
    Utils.findRequiredView(source, R.id.bottomView, "field 'bottomView'");
  }

  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    learnHowIMEView.setOnClickListener(null);
    learnHowIMEView = null;
  }
}
