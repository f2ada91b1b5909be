/*
 * Connects a FormBaseInternetPayment to its layout using ButterKnife's helpers. Each required view
 * is looked up by id and assigned to a field on the target, and the lookup throws if the id is
 * absent or the view has the wrong type. The fab click runs a chain of field checks that depends
 * on the provider code. If the checks pass, it captures the amount, hides the keyboard, records an
 * initiated internet payment event and opens the completion screen through the target's listener.
 * unbind reverses the binding and can run only once.
 */
package com.velvivan.brividex.Features.InternetPayment.Views;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.analytics2.InternetEvent;
import app.util.AppUtils;

public class FormBaseInternetPayment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the target's fields; null after unbind, which marks the bindings as
   * cleared.
   */
  public FormBaseInternetPayment target;

  /**
   * The fab and root views are held only so that unbind can detach their click listeners.
   */
  public View fabView;

  public View rootView;

  public FormBaseInternetPayment_ViewBinding(FormBaseInternetPayment target, View source) {
    this.target = target;

    // The quoted description is used only in the exception message when the view is missing or is
    // not a CustomMaterialInput.
    target.inputUsername = Utils.castView(Utils.findRequiredView(source, R.id.input_username, "field 'inputUsername'"), R.id.input_username, "field 'inputUsername'", CustomMaterialInput.class);
    target.inputPackage = Utils.castView(Utils.findRequiredView(source, R.id.input_package, "field 'inputPackage'"), R.id.input_package, "field 'inputPackage'", CustomMaterialInput.class);
    target.inputAmount = Utils.castView(Utils.findRequiredView(source, R.id.input_amount, "field 'inputAmount'"), R.id.input_amount, "field 'inputAmount'", CustomMaterialInput.class);
    target.inputAddress = Utils.castView(Utils.findRequiredView(source, R.id.input_address, "field 'inputAddress'"), R.id.input_address, "field 'inputAddress'", CustomMaterialInput.class);
    target.inputRefrenceId = Utils.castView(Utils.findRequiredView(source, R.id.input_refrence_id, "field 'inputRefrenceId'"), R.id.input_refrence_id, "field 'inputRefrenceId'", CustomMaterialInput.class);
    target.inputFullName = Utils.castView(Utils.findRequiredView(source, R.id.input_full_name, "field 'inputFullName'"), R.id.input_full_name, "field 'inputFullName'", CustomMaterialInput.class);
    target.inputNumber = Utils.castView(Utils.findRequiredView(source, R.id.input_number, "field 'inputNumber'"), R.id.input_number, "field 'inputNumber'", CustomMaterialInput.class);
    View view;
    // One lookup serves both the fab field and its click handler, so the description names both.
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onfabClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", CustomFloatingButton.class);
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        FormBaseInternetPayment payment = target;
        // Each service code needs its own set of field checks before paying.
        boolean isValid;
        // The && chain stops at the first failing check. For example, with METBGR an invalid full
        // name means amount, address and number are never validated on that click.
        if (payment.providerCode.equalsIgnoreCase("METBGR")) {
          isValid = payment.validateFullName(true) && payment.validateAmount() && payment.validateAddress(true) && payment.validateNumber();
        } else if (payment.providerCode.equalsIgnoreCase("DOENNET")) {
          // DOENNET needs package and username but no address.
          isValid = payment.validatePackage() && payment.validateUsername() && payment.validateFullName(true) && payment.validateAmount() && payment.validateNumber();
        } else {
          // Any other provider code needs package and address but no username.
          isValid = payment.validatePackage() && payment.validateFullName(true) && payment.validateAmount() && payment.validateAddress(true) && payment.validateNumber();
        }
        if (isValid) {
          // Passing "Rs. " and "" stores the amount without that prefix, so the amount text sent
          // to the event is bare.
          payment.amountText = AppUtils.getInputTextReplaced(payment.inputAmount, "Rs. ", "");
          payment.hideKeyboard();
          // Clearing the shared instance first means getInstance is called with no cached tracker.
          InternetEvent.instance = null;
          InternetEvent.getInstance().trackInternetInitiated(AppUtils.getInputText(payment.inputUsername), payment.amountText, payment.providerCode, true, "", InternetEvent.InternetProvider.FORM_BASED);
          payment.listener.openCompletionScreen(null);
        }
      }
    });
    // The favourite and recent containers are bound but not touched by the click handling here.
    target.favLayout = Utils.castView(Utils.findRequiredView(source, R.id.ln_favLayout, "field 'favLayout'"), R.id.ln_favLayout, "field 'favLayout'", LinearLayout.class);
    target.recentContainer = Utils.castView(Utils.findRequiredView(source, R.id.recentContainer, "field 'recentContainer'"), R.id.recentContainer, "field 'recentContainer'", LinearLayout.class);
    // Setting a listener makes the root layout clickable, so taps on empty parts of the form are
    // consumed there.
    view = Utils.findRequiredView(source, R.id.rootLayout, "method 'onViewClicked'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Clicks on the root layout have no effect.
      }
    });
  }

  @Override
  public void unbind() {
    FormBaseInternetPayment target = this.target;
    // A second unbind throws, because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputUsername = null;
    target.inputPackage = null;
    target.inputAmount = null;
    target.inputAddress = null;
    target.inputRefrenceId = null;
    target.inputFullName = null;
    target.inputNumber = null;
    target.fab = null;
    target.favLayout = null;
    target.recentContainer = null;

    // Removing the listeners drops the anonymous handlers, which hold a reference to the target.
    fabView.setOnClickListener(null);
    fabView = null;
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
