/*
 * Connects the fragment's view fields to the views with matching ids in the inflated layout, and
 * lets them be cleared again. The constructor looks up each view, checks its type and assigns it
 * to the target. unbind then sets those same fields and the stored target to null, so it works
 * only once per binding. Until the constructor has run, the fragment's methods that use these
 * fields cannot work.
 */
package com.velvivan.brividex.Views.Fragments.MobileRechargeV2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.TelecomProvierListView;

import butterknife.internal.Utils;

public class MobileRechargeV2UserInput_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can reach the fragment's fields; it becomes null after unbind.
   */
  public MobileRechargeV2UserInput target;

  public MobileRechargeV2UserInput_ViewBinding(MobileRechargeV2UserInput target, View source) {
    this.target = target;

    // findRequiredView fails when the id is missing from the layout, and castView checks the
    // view's type, so a layout that drops or changes one of these views fails here, at binding
    // time.
    target.denoSpinner = Utils.castView(Utils.findRequiredView(source, R.id.mobileRechargeDenoSpinner, "field 'denoSpinner'"), R.id.mobileRechargeDenoSpinner, "field 'denoSpinner'", Spinner.class);
    target.rechargeButton = Utils.castView(Utils.findRequiredView(source, R.id.mobileRechargeProceedBtn, "field 'rechargeButton'"), R.id.mobileRechargeProceedBtn, "field 'rechargeButton'", Button.class);
    target.mobileEdTxt = Utils.castView(Utils.findRequiredView(source, R.id.mobileRechargeMobileNoEdTxt, "field 'mobileEdTxt'"), R.id.mobileRechargeMobileNoEdTxt, "field 'mobileEdTxt'", EditText.class);
    target.mobileNumberError = Utils.castView(Utils.findRequiredView(source, R.id.tvMobileNumberError, "field 'mobileNumberError'"), R.id.tvMobileNumberError, "field 'mobileNumberError'", TextView.class);
    target.errorTextView = Utils.castView(Utils.findRequiredView(source, R.id.tvRechargeAmountError, "field 'errorTextView'"), R.id.tvRechargeAmountError, "field 'errorTextView'", TextView.class);
    target.rechargeAmountTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvRechargeAmountTitle, "field 'rechargeAmountTitle'"), R.id.tvRechargeAmountTitle, "field 'rechargeAmountTitle'", TextView.class);
    target.amountEditText = Utils.castView(Utils.findRequiredView(source, R.id.mobileRechargeAmountEdTxt, "field 'amountEditText'"), R.id.mobileRechargeAmountEdTxt, "field 'amountEditText'", EditText.class);
    target.amountWrapper = Utils.castView(Utils.findRequiredView(source, R.id.mobileRechargeAmountWrapper, "field 'amountWrapper'"), R.id.mobileRechargeAmountWrapper, "field 'amountWrapper'", ViewGroup.class);
    // This field is declared as a plain View, so it is assigned without a cast.
    target.mobileRechargeDetailContainer = Utils.findRequiredView(source, R.id.mobileRechargeDetailContainer, "field 'mobileRechargeDetailContainer'");
    target.recentContainer = Utils.castView(Utils.findRequiredView(source, R.id.recentContainer, "field 'recentContainer'"), R.id.recentContainer, "field 'recentContainer'", LinearLayout.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.suggestedPayAmountRecyclerView, "field 'recyclerView'"), R.id.suggestedPayAmountRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.telecomListView = Utils.castView(Utils.findRequiredView(source, R.id.telecomProviderList, "field 'telecomListView'"), R.id.telecomProviderList, "field 'telecomListView'", TelecomProvierListView.class);
    target.numberName = Utils.castView(Utils.findRequiredView(source, R.id.tv_numberName, "field 'numberName'"), R.id.tv_numberName, "field 'numberName'", TextView.class);
    target.favLayout = Utils.castView(Utils.findRequiredView(source, R.id.ln_favLayout, "field 'favLayout'"), R.id.ln_favLayout, "field 'favLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MobileRechargeV2UserInput target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeat call hits the check above even if clearing
    // a field fails.
    this.target = null;

    // Setting these to null removes the fragment's references to the views of the layout that was
    // bound.
    target.denoSpinner = null;
    target.rechargeButton = null;
    target.mobileEdTxt = null;
    target.mobileNumberError = null;
    target.errorTextView = null;
    target.rechargeAmountTitle = null;
    target.amountEditText = null;
    target.amountWrapper = null;
    target.mobileRechargeDetailContainer = null;
    target.recentContainer = null;
    target.recyclerView = null;
    target.telecomListView = null;
    target.numberName = null;
    target.favLayout = null;
  }
}
