/*
 * Connects layout views to the fields of TallatiaFragment. The constructor finds each required
 * view by id in the source view, checks its class and assigns it to the target's public field.
 * unbind clears those fields once and rejects a second call. ButterKnife.bind, called in the
 * fragment's onViewCreated, finds this class by its name.
 */
package com.velvivan.brividex.Views.Fragments.Internet;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.OfferView;

import butterknife.internal.Utils;

/**
 * Non-null from construction until the first unbind, which uses the null value to detect a
 * repeated call.
 */
public class TallatiaFragment_ViewBinding implements Unbinder {
  public TallatiaFragment target;

  public TallatiaFragment_ViewBinding(TallatiaFragment target, View source) {
    this.target = target;

    // The result is discarded, but findRequiredView still throws if the layout lacks this
    // container, so its presence is required.
    Utils.findRequiredView(source, R.id.cydaFenFragmentProceedContainer, "field 'bottomSheetProceedContainer'");
    // castView throws if the view found under this id is not a Button, and the error message names
    // the field.
    target.proceedBtn = Utils.castView(Utils.findRequiredView(source, R.id.cydaFenProceedBtn, "field 'proceedBtn'"), R.id.cydaFenProceedBtn, "field 'proceedBtn'", Button.class);
    target.customerUsernameWrapper = Utils.castView(Utils.findRequiredView(source, R.id.tallatiaCustomerUsernameWrapper, "field 'customerUsernameWrapper'"), R.id.tallatiaCustomerUsernameWrapper, "field 'customerUsernameWrapper'", TextInputLayout.class);
    target.amountWrapper = Utils.castView(Utils.findRequiredView(source, R.id.tallatiaAmountWrapper, "field 'amountWrapper'"), R.id.tallatiaAmountWrapper, "field 'amountWrapper'", TextInputLayout.class);
    target.tallatiaCustomerUsernameEdTxt = Utils.castView(Utils.findRequiredView(source, R.id.tallatiaCustomerUsernameEdTxt, "field 'tallatiaCustomerUsernameEdTxt'"), R.id.tallatiaCustomerUsernameEdTxt, "field 'tallatiaCustomerUsernameEdTxt'", EditText.class);
    target.tallatiaAmountEdTxt = Utils.castView(Utils.findRequiredView(source, R.id.tallatiaAmountEdTxt, "field 'tallatiaAmountEdTxt'"), R.id.tallatiaAmountEdTxt, "field 'tallatiaAmountEdTxt'", EditText.class);
    target.logoImage = Utils.castView(Utils.findRequiredView(source, R.id.logo_image, "field 'logoImage'"), R.id.logo_image, "field 'logoImage'", ImageView.class);
    target.logoTitle = Utils.castView(Utils.findRequiredView(source, R.id.logo_title, "field 'logoTitle'"), R.id.logo_title, "field 'logoTitle'", TextView.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.suggestedPayAmountRecyclerView, "field 'recyclerView'"), R.id.suggestedPayAmountRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.favLayout = Utils.castView(Utils.findRequiredView(source, R.id.ln_favLayout, "field 'favLayout'"), R.id.ln_favLayout, "field 'favLayout'", LinearLayout.class);
    target.recentContainer = Utils.castView(Utils.findRequiredView(source, R.id.recentContainer, "field 'recentContainer'"), R.id.recentContainer, "field 'recentContainer'", LinearLayout.class);
    target.offerView = Utils.castView(Utils.findRequiredView(source, R.id.offerView, "field 'offerView'"), R.id.offerView, "field 'offerView'", OfferView.class);
  }

  @Override
  public void unbind() {
    TallatiaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind reaches the exception above
    // instead of nulling the fields again.
    this.target = null;

    // After this the fragment's view fields are null, so any later use of them, such as in onStop
    // or a delayed handler, would throw NullPointerException.
    target.proceedBtn = null;
    target.customerUsernameWrapper = null;
    target.amountWrapper = null;
    target.tallatiaCustomerUsernameEdTxt = null;
    target.tallatiaAmountEdTxt = null;
    target.logoImage = null;
    target.logoTitle = null;
    target.recyclerView = null;
    target.favLayout = null;
    target.recentContainer = null;
    target.offerView = null;
  }
}
