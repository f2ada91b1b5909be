/*
 * Binds the fragment's views from a source view hierarchy into its fields and wires the floating
 * button's click handler, and unbind reverses both. On click, the handler runs five validation
 * checks on the fragment. Only if all of them pass does it build a "Transaction Initiated"
 * analytics event from the form's inputs and then ask the fragment's listener to open the
 * completion screen. The binding holds the target and the button view between construction and
 * unbind, and unbind may succeed only once.
 */
package com.velvivan.brividex.Features.brokerPayment.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.util.AppUtils;
import app.analytics.AnalyticsEvent;
import app.transaction.generic.GenericTransaction;
import app.brividex.helpers.TransactionConstants;

public class BrokerPaymentUserInputFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public BrokerPaymentUserInputFragment target;

  /**
   * Kept apart from target.fab so unbind can still remove the click listener after the target's
   * fields have been nulled.
   */
  public View fabView;

  public BrokerPaymentUserInputFragment_ViewBinding(final BrokerPaymentUserInputFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field when the id is absent from source, so
    // every id looked up here must exist in the inflated layout.
    target.inputFullName = Utils.castView(Utils.findRequiredView(source, R.id.input_full_name, "field 'inputFullName'"), R.id.input_full_name, "field 'inputFullName'", CustomMaterialInput.class);
    target.inputAmount = Utils.castView(Utils.findRequiredView(source, R.id.input_amount, "field 'inputAmount'"), R.id.input_amount, "field 'inputAmount'", CustomMaterialInput.class);
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", CustomFloatingButton.class);
    fabView = view;
    // Debounced by ButterKnife, so rapid repeated taps on the button collapse into a single
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BrokerPaymentUserInputFragment fragment = target;
        // The && chain short-circuits, so a later validator runs only when every earlier one
        // returned true.
        if (fragment.isBrokerValid() && fragment.isCustomerIdValid() && fragment.isMobileNumberValid()
            && fragment.isFullNameValid() && fragment.isAmountValid()) {
          // Start a fresh analytics session for this transaction
          GenericTransaction.instance = null;
          GenericTransaction tracker = GenericTransaction.getInstance();
          String brokerName = fragment.brokerName;
          String clientId = AppUtils.getInputText(fragment.inputCustomerId);
          // Strips the "977-" prefix, e.g. "977-98123" becomes "98123" before it is recorded as
          // PayeeMobileNo.
          String mobileNumber = AppUtils.getInputTextReplaced(fragment.inputMobileNumber, "977-", "");
          String fullName = AppUtils.getInputText(fragment.inputFullName);
          // Strips the "Rs. " prefix, e.g. "Rs. 500" becomes "500", which parseAmount then
          // converts for the Amount attribute.
          String amount = AppUtils.getInputTextReplaced(fragment.inputAmount, "Rs. ", "");
          // Same value as brokerName, so BrokerName, MerchantName and ProductName all carry the
          // broker's name.
          String merchantName = fragment.brokerName;
          // Every parameter is written into the tracker's own attributes map, and that same map is
          // what sendEvent receives.
          tracker.putParam("BrokerName", brokerName, tracker.attributes);
          tracker.putParam("ClientID", clientId, tracker.attributes);
          tracker.putParam("PayeeMobileNo", mobileNumber, tracker.attributes);
          tracker.putParam("FullName", fullName, tracker.attributes);
          tracker.putParam("CategoryName", "Broker", tracker.attributes);
          tracker.putParam("Amount", tracker.parseAmount(amount), tracker.attributes);
          tracker.putParam("MerchantName", merchantName, tracker.attributes);
          tracker.putParam("ProductName", merchantName, tracker.attributes);
          tracker.putParam("MobileID", tracker.getMobileNumber(), tracker.attributes);
          tracker.putParam("Platform", "Android", tracker.attributes);
          tracker.putParam("DeviceID", TransactionConstants.uniqueId, tracker.attributes);
          tracker.putParam("App Version", "3.0.7 163", tracker.attributes);
          tracker.sendEvent("Transaction Initiated", tracker.attributes);
          // Navigation happens only after the event has been sent, and null is passed as the
          // argument.
          fragment.listener.openCompletionScreen(null);
        }
      }
    });
    target.rootLayout = Utils.castView(Utils.findRequiredView(source, R.id.root_layout, "field 'rootLayout'"), R.id.root_layout, "field 'rootLayout'", CoordinatorLayout.class);
    target.inputBroker = Utils.castView(Utils.findRequiredView(source, R.id.input_broker, "field 'inputBroker'"), R.id.input_broker, "field 'inputBroker'", CustomMaterialInput.class);
    target.inputCustomerId = Utils.castView(Utils.findRequiredView(source, R.id.input_customer_id, "field 'inputCustomerId'"), R.id.input_customer_id, "field 'inputCustomerId'", CustomMaterialInput.class);
    target.inputMobileNumber = Utils.castView(Utils.findRequiredView(source, R.id.input_mobile_number, "field 'inputMobileNumber'"), R.id.input_mobile_number, "field 'inputMobileNumber'", CustomMaterialInput.class);
    target.favLayout = Utils.castView(Utils.findRequiredView(source, R.id.ln_favLayout, "field 'favLayout'"), R.id.ln_favLayout, "field 'favLayout'", LinearLayout.class);
    target.recentContainer = Utils.castView(Utils.findRequiredView(source, R.id.recentContainer, "field 'recentContainer'"), R.id.recentContainer, "field 'recentContainer'", LinearLayout.class);
    target.group = Utils.castView(Utils.findRequiredView(source, R.id.group, "field 'group'"), R.id.group, "field 'group'", Group.class);
  }

  @Override
  public void unbind() {
    BrokerPaymentUserInputFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call hit the guard above.
    this.target = null;

    target.inputFullName = null;
    target.inputAmount = null;
    target.fab = null;
    target.rootLayout = null;
    target.inputBroker = null;
    target.inputCustomerId = null;
    target.inputMobileNumber = null;
    target.favLayout = null;
    target.recentContainer = null;
    target.group = null;

    // Removes the anonymous listener, which captures target, so the button no longer refers to the
    // fragment.
    fabView.setOnClickListener(null);
    fabView = null;
  }
}
