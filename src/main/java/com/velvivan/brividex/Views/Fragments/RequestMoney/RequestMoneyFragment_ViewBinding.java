/*
 * Connects the request-money layout to RequestMoneyFragment. The constructor looks up each
 * required view by id and casts it to its expected class, so a missing view or a wrong type fails
 * when binding runs. Only the mobile-number field and the proceed button are kept in fields,
 * because they are the two views given click listeners. unbind may run once; it clears the target
 * and detaches those listeners.
 */
package com.velvivan.brividex.Views.Fragments.RequestMoney;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.IMERedButton;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexEditText;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoRegularTextView;

public class RequestMoneyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses null to detect that the bindings were already cleared.
   */
  public RequestMoneyFragment target;

  /**
   * Kept only so unbind can detach the listener set on this view in the constructor.
   */
  public View mobileNoView;

  /**
   * Kept for the same reason as mobileNoView, for the proceed button.
   */
  public View proceedButtonView;

  public RequestMoneyFragment_ViewBinding(final RequestMoneyFragment target, View source) {
    this.target = target;

    // The fragment keeps no fields for these views; the lookups still require them to exist.
    View view;
    view = Utils.findRequiredView(source, R.id.mobileNoEdTxt, "field 'mobileNoEdTxt' and method 'onViewClicked'");
    BriviDexEditText mobileNoEdTxt = Utils.castView(view, R.id.mobileNoEdTxt, "field 'mobileNoEdTxt'", BriviDexEditText.class);
    mobileNoView = view;
    // DebouncingOnClickListener ignores further clicks until it is re-enabled on the main looper,
    // so a rapid double tap reaches doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The click handler only reads the view id.
        clicked.getId();
      }
    });
    NunitoRegularTextView mobileNoError = Utils.castView(Utils.findRequiredView(source, R.id.mobile_no_error, "field 'mobileNoError'"), R.id.mobile_no_error, "field 'mobileNoError'", NunitoRegularTextView.class);
    BriviDexEditText amountEdTxt = Utils.castView(Utils.findRequiredView(source, R.id.amountEdTxt, "field 'amountEdTxt'"), R.id.amountEdTxt, "field 'amountEdTxt'", BriviDexEditText.class);
    RelativeLayout amountWrapper = Utils.castView(Utils.findRequiredView(source, R.id.amountWrapper, "field 'amountWrapper'"), R.id.amountWrapper, "field 'amountWrapper'", RelativeLayout.class);
    NunitoRegularTextView amountError = Utils.castView(Utils.findRequiredView(source, R.id.amount_error, "field 'amountError'"), R.id.amount_error, "field 'amountError'", NunitoRegularTextView.class);
    BriviDexEditText messageEdText = Utils.castView(Utils.findRequiredView(source, R.id.messageEdText, "field 'messageEdText'"), R.id.messageEdText, "field 'messageEdText'", BriviDexEditText.class);
    RelativeLayout messageWrapper = Utils.castView(Utils.findRequiredView(source, R.id.messageWrapper, "field 'messageWrapper'"), R.id.messageWrapper, "field 'messageWrapper'", RelativeLayout.class);
    NunitoRegularTextView messageError = Utils.castView(Utils.findRequiredView(source, R.id.message_error, "field 'messageError'"), R.id.message_error, "field 'messageError'", NunitoRegularTextView.class);
    // The view variable is reused for the button so that the same listener wiring and field
    // assignment can follow.
    view = Utils.findRequiredView(source, R.id.mobileRechargeProceedBtn, "field 'mobileRechargeProceedBtn' and method 'onViewClicked'");
    IMERedButton mobileRechargeProceedBtn = Utils.castView(view, R.id.mobileRechargeProceedBtn, "field 'mobileRechargeProceedBtn'", IMERedButton.class);
    proceedButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The click handler only reads the view id.
        clicked.getId();
      }
    });
  }

  @Override
  public void unbind() {
    // Fails on a repeated unbind instead of calling setOnClickListener on views whose fields are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed before its reference is dropped, so the views stop holding
    // listeners created by this binding.
    mobileNoView.setOnClickListener(null);
    mobileNoView = null;
    proceedButtonView.setOnClickListener(null);
    proceedButtonView = null;

  }
}
