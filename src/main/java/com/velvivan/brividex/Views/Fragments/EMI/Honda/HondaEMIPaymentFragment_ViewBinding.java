/*
 * Binds the Honda EMI form's inputs, containers and floating button from the inflated layout. It
 * wires the button to validate the form and, on success, log an EMI initiation and open the
 * completion screen. Validation runs in the click handler in form order: showroom, name, address,
 * vehicle number, vehicle type, then amount. It mixes inline length checks with the fragment's own
 * validate methods. unbind() nulls every bound field, detaches the button listener, and throws if
 * called a second time.
 */
package com.velvivan.brividex.Views.Fragments.EMI.Honda;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.analytics.emi.EmiEvent;
import app.util.AppUtils;

public class HondaEMIPaymentFragment_ViewBinding implements Unbinder {
  public HondaEMIPaymentFragment target;

  /**
   * Holds the fab view so unbind() can remove its listener, which captures the fragment.
   */
  public View viewFab;

  public HondaEMIPaymentFragment_ViewBinding(
      final HondaEMIPaymentFragment target, View source) {
    this.target = target;

    target.inputShowRoom =
        Utils.castView(
            Utils.findRequiredView(
                source, R.id.input_showRoom, "field 'inputShowRoom'"),
            R.id.input_showRoom,
            "field 'inputShowRoom'",
            CustomMaterialInput.class);
    target.inputName =
        Utils.castView(
            Utils.findRequiredView(source, R.id.input_name, "field 'inputName'"),
            R.id.input_name,
            "field 'inputName'",
            CustomMaterialInput.class);
    target.inputAddress =
        Utils.castView(
            Utils.findRequiredView(source, R.id.input_address, "field 'inputAddress'"),
            R.id.input_address,
            "field 'inputAddress'",
            CustomMaterialInput.class);
    target.inputVechileNumber =
        Utils.castView(
            Utils.findRequiredView(
                source, R.id.input_vechileNumber, "field 'inputVechileNumber'"),
            R.id.input_vechileNumber,
            "field 'inputVechileNumber'",
            CustomMaterialInput.class);
    target.inputVechileType =
        Utils.castView(
            Utils.findRequiredView(
                source, R.id.input_vechile_type, "field 'inputVechileType'"),
            R.id.input_vechile_type,
            "field 'inputVechileType'",
            CustomMaterialInput.class);
    target.inputDepositedBy =
        Utils.castView(
            Utils.findRequiredView(
                source, R.id.input_deposited_by, "field 'inputDepositedBy'"),
            R.id.input_deposited_by,
            "field 'inputDepositedBy'",
            CustomMaterialInput.class);
    target.inputAmount =
        Utils.castView(
            Utils.findRequiredView(source, R.id.input_amount, "field 'inputAmount'"),
            R.id.input_amount,
            "field 'inputAmount'",
            CustomMaterialInput.class);
    target.recentContainer =
        Utils.castView(
            Utils.findRequiredView(source, R.id.recentContainer, "field 'recentContainer'"),
            R.id.recentContainer,
            "field 'recentContainer'",
            LinearLayout.class);
    target.favLayout =
        Utils.castView(
            Utils.findRequiredView(source, R.id.ln_favLayout, "field 'favLayout'"),
            R.id.ln_favLayout,
            "field 'favLayout'",
            LinearLayout.class);
    // Looked up once and used both for the fab field and for the click listener.
    View view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    target.fab =
        Utils.castView(
            view, R.id.fab, "field 'fab'", CustomFloatingButton.class);
    viewFab = view;
    // The debouncing listener ignores extra taps while one is being handled, so a quick double tap
    // runs validation and submission once.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            // Validates the form in order and submits the payment details when all checks pass
            HondaEMIPaymentFragment fragment = target;
            // Starts true and is set false on every failing branch, so only a chain where every
            // check passes leaves it true.
            boolean valid = true;
            boolean showRoomValid;
            // An empty showroom input gets the no_showroom error. A filled one has any earlier
            // error cleared.
            if (AppUtils.getTextLength(fragment.inputShowRoom) > 0) {
              fragment.inputShowRoom.setError(null);
              showRoomValid = true;
            } else {
              fragment.inputShowRoom.setError(fragment.getString(R.string.no_showroom));
              showRoomValid = false;
            }
            // Each check runs only once every earlier field has passed. Because && short-circuits,
            // validateName() is not even called when the showroom is empty. At most the first
            // failing field gets a fresh error, and later fields keep whatever error they showed
            // before.
            if (showRoomValid && fragment.validateName()) {
              boolean addressValid;
              // An empty address shows invalid_customer_address, and a filled one clears the
              // error. The name check above has already passed by the time this runs.
              if (AppUtils.getInputLength(fragment.inputAddress) > 0) {
                fragment.inputAddress.setError(null);
                addressValid = true;
              } else {
                fragment.inputAddress.setError(fragment.getString(R.string.invalid_customer_address));
                addressValid = false;
              }
              // validateVehicleNumber() is called only after the address has passed.
              if (addressValid && fragment.validateVehicleNumber()) {
                boolean vehicleTypeValid;
                // An empty vehicle type shows invalid_vehicle_type. A filled one clears its error,
                // and only then is the amount checked.
                if (AppUtils.getInputLength(fragment.inputVechileType) > 0) {
                  fragment.inputVechileType.setError(null);
                  vehicleTypeValid = true;
                } else {
                  fragment.inputVechileType.setError(fragment.getString(R.string.invalid_vehicle_type));
                  vehicleTypeValid = false;
                }
                // validateAmount() runs only when the vehicle type is filled in.
                if (!vehicleTypeValid || !fragment.validateAmount()) {
                  valid = false;
                }
              } else {
                valid = false;
              }
            } else {
              valid = false;
            }
            if (valid) {
              EmiEvent.instance = null;
              // The showroom name, vehicle number, vehicle type, user full name and merchant code
              // come from the fragment's fields. Only the address, customer name and amount are
              // read from the inputs here. The amount text has "Rs. " removed, so "Rs. 1500" is
              // sent as "1500".
              EmiEvent.getInstance()
                  .trackEmiInitiated(
                      fragment.showRoomName,
                      AppUtils.getInputText(fragment.inputAddress),
                      fragment.vehicleNumber,
                      fragment.vehicleType,
                      fragment.userFullName,
                      "Syakar Investment",
                      fragment.merchantCode,
                      fragment.inputAmount.getEditText().getText().toString().replaceAll("Rs. ", ""),
                      AppUtils.getInputText(fragment.inputName),
                      true,
                      null);
              // Reached only when every check passed, and only after the initiation event has been
              // tracked.
              fragment.listener.openCompletionScreen(null);
            }
          }
        });
  }

  @Override
  public void unbind() {
    HondaEMIPaymentFragment target = this.target;
    // Because this.target is nulled just below, a repeated unbind() fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputShowRoom = null;
    target.inputName = null;
    target.inputAddress = null;
    target.inputVechileNumber = null;
    target.inputVechileType = null;
    target.inputDepositedBy = null;
    target.inputAmount = null;
    target.recentContainer = null;
    target.favLayout = null;
    target.fab = null;

    // Removing the listener releases the reference to the fragment that the click handler
    // captured.
    viewFab.setOnClickListener(null);
    viewFab = null;
  }
}
