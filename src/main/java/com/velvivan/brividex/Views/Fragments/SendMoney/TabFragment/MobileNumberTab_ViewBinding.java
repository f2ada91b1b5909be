/*
 * Binds the view fields of MobileNumberTab to views found by id in a source view, and clears them
 * in unbind. Construction must run on the UI thread. unbind may run only once, after which the
 * fragment holds no references to these views.
 */
package com.velvivan.brividex.Views.Fragments.SendMoney.TabFragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexMaskedEditText;

import butterknife.internal.Utils;

public class MobileNumberTab_ViewBinding implements Unbinder {
  public MobileNumberTab target;

  @UiThread
  public MobileNumberTab_ViewBinding(MobileNumberTab target, View source) {
    this.target = target;

    target.mobileEdTxt = Utils.castView(Utils.findRequiredView(source, R.id.sendMoneyMobileEdTxt, "field 'mobileEdTxt'"), R.id.sendMoneyMobileEdTxt, "field 'mobileEdTxt'", BriviDexMaskedEditText.class);
    target.amountEdTxt = Utils.castView(Utils.findRequiredView(source, R.id.sendMoneyAmountEdTxt, "field 'amountEdTxt'"), R.id.sendMoneyAmountEdTxt, "field 'amountEdTxt'", EditText.class);
    target.amountWrapper = Utils.castView(Utils.findRequiredView(source, R.id.sendMoneyAmountWrapper, "field 'amountWrapper'"), R.id.sendMoneyAmountWrapper, "field 'amountWrapper'", TextInputLayout.class);
    target.mobileWrapper = Utils.castView(Utils.findRequiredView(source, R.id.sendMoneyMobileWrapper, "field 'mobileWrapper'"), R.id.sendMoneyMobileWrapper, "field 'mobileWrapper'", TextInputLayout.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.suggestedPayAmountRecyclerView, "field 'recyclerView'"), R.id.suggestedPayAmountRecyclerView, "field 'recyclerView'", RecyclerView.class);
    // This field is typed as plain View, so no cast is needed and any view type with this id is
    // accepted.
    target.bottomSheetProceedContainer = Utils.findRequiredView(source, R.id.mobileTabProceedContainer, "field 'bottomSheetProceedContainer'");
    target.proceedBtn = Utils.castView(Utils.findRequiredView(source, R.id.mobileTabProceedBtn, "field 'proceedBtn'"), R.id.mobileTabProceedBtn, "field 'proceedBtn'", Button.class);
    target.favLayout = Utils.castView(Utils.findRequiredView(source, R.id.ln_favLayout, "field 'favLayout'"), R.id.ln_favLayout, "field 'favLayout'", LinearLayout.class);
    target.recentContainer = Utils.castView(Utils.findRequiredView(source, R.id.recentContainer, "field 'recentContainer'"), R.id.recentContainer, "field 'recentContainer'", LinearLayout.class);
    // These two views are looked up but not stored. findRequiredView still requires the layout to
    // contain both ids, so removing either from the layout makes binding fail.
    Utils.findRequiredView(source, R.id.serviceChargeMessageContainer, "field 'serviceChargeView'");
    TextView serviceChargeText = Utils.castView(Utils.findRequiredView(source, R.id.serviceChargeMessageText, "field 'serviceChargeText'"), R.id.serviceChargeMessageText, "field 'serviceChargeText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MobileNumberTab target = this.target;
    // Clearing target first makes any second unbind call throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so a field added to one list must also be
    // added to the other.
    target.mobileEdTxt = null;
    target.amountEdTxt = null;
    target.amountWrapper = null;
    target.mobileWrapper = null;
    target.recyclerView = null;
    target.bottomSheetProceedContainer = null;
    target.proceedBtn = null;
    target.favLayout = null;
    target.recentContainer = null;
  }
}
