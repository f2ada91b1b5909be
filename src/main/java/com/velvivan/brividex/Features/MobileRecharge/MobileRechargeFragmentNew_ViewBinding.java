/*
 * Binds the recharge fragment's views from the inflated layout into the fragment's fields, and
 * wires the floating action button to a debounced click handler that starts a mobile recharge. The
 * click handler strips "977-" from the entered number and accepts it only at exactly 10
 * characters. For an accepted number it runs the provider-specific amount checks, records a
 * payment-initiated event and opens the completion screen. The constructor must run before any
 * click, and unbind() clears every bound field and the button listener; calling unbind() a second
 * time throws.
 */
package com.velvivan.brividex.Features.MobileRecharge;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.TelecomProvierListView;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.analytics.payment.MerchantPaymentEvent;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MobileRechargeFragmentNew_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields this binding fills; it is set to null by unbind(), which is how a
   * repeated unbind is detected.
   */
  public MobileRechargeFragmentNew target;

  /**
   * Holds the button view so that unbind() can remove its click listener after the fragment's own
   * fab field has been cleared.
   */
  public View fabView;

  public MobileRechargeFragmentNew_ViewBinding(final MobileRechargeFragmentNew target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredView throws if the id is missing from the layout, and castView
    // throws if the view is not of the requested class, so a layout mismatch fails here at bind
    // time.
    target.rechargeButton = Utils.castView(Utils.findRequiredView(source, R.id.mobileRechargeProceedBtn, "field 'rechargeButton'"), R.id.mobileRechargeProceedBtn, "field 'rechargeButton'", Button.class);
    target.mobileRechargeDetailContainer = Utils.findRequiredView(source, R.id.mobileRechargeDetailContainer, "field 'mobileRechargeDetailContainer'");
    target.recentContainer = Utils.castView(Utils.findRequiredView(source, R.id.recentContainer, "field 'recentContainer'"), R.id.recentContainer, "field 'recentContainer'", LinearLayout.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source,  R.id.suggestedPayAmountRecyclerView, "field 'recyclerView'"), R.id.suggestedPayAmountRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewContacts = Utils.castView(Utils.findRequiredView(source,  R.id.rv_suggestionContacts, "field 'recyclerViewContacts'"), R.id.rv_suggestionContacts, "field 'recyclerViewContacts'", RecyclerView.class);
    target.telecomListView  = Utils.castView(Utils.findRequiredView(source, R.id.telecomProviderList, "field 'telecomListView'"), R.id.telecomProviderList, "field 'telecomListView'", TelecomProvierListView.class);
    target.inputMobileNumber  = Utils.castView(Utils.findRequiredView(source,  R.id.input_mobile_number, "field 'inputMobileNumber'"), R.id.input_mobile_number, "field 'inputMobileNumber'", CustomMaterialInput.class);
    target.inputAmount  = Utils.castView(Utils.findRequiredView(source,  R.id.input_amount, "field 'inputAmount'"), R.id.input_amount, "field 'inputAmount'", CustomMaterialInput.class);
    target.favLayout = Utils.castView(Utils.findRequiredView(source,  R.id.ln_favLayout,"field 'favLayout'"), R.id.ln_favLayout,"field 'favLayout'",LinearLayout.class );
    target.selfNumber = Utils.castView(Utils.findRequiredView(source,  R.id.iv_selfNumber,"field 'selfNumber'"), R.id.iv_selfNumber,"field 'selfNumber'",ImageView.class );
    // One lookup feeds both the typed fab field and the raw view that receives the click listener.
    view = Utils.findRequiredView(source,R.id.fab,"field 'fab' and method 'onfabClicked'");
    target.fab = Utils.castView(view,R.id.fab,"field 'fab'", CustomFloatingButton.class);
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every "977-" is removed before the length check, so "977-9812345678" becomes
        // "9812345678" and passes with 10 characters.
        String mobileNumber = target.inputMobileNumber.getEditText().getText().toString().replaceAll("977-","");
        boolean isSuccess = false;

        // Check if the mobile number is valid
        if (mobileNumber != null && mobileNumber.length() == 10) {
          // The accepted number is stored on the fragment, and the tracking call below reads it
          // from there.
          target.serviceNumber = mobileNumber;
          isSuccess = true;

          target.hideKeyboard();
        } else {
          // Handle invalid mobile number
          target.serviceNumber = null;
          isSuccess = false;
          target.setDetailVisible(false);
          target.loadContacts(false);
        }

        // If the phone number is valid
        if (isSuccess) {
          // For NCELL, validateAmount() must also pass
          if (!target.selectedProvider.listener.getLabel().equalsIgnoreCase("NCELL") || target.validateAmount()) {

            // Check if the amount is not empty
            if (target.amount == null || target.amount.length() < 1) return ;

              // providerType starts as the raw label, and the raw label is also passed separately
              // to the tracker, so both values are recorded.
              String providerType = target.selectedProvider.listener.getLabel();

            // Map provider types to NTC if they are 'prepaid' or 'postpaid'
            if (target.selectedProvider.listener.getLabel().equalsIgnoreCase("prepaid") || target.selectedProvider.listener.getLabel().equalsIgnoreCase("postpaid")) {
              // For example, a "Postpaid" label is reported with type "NTC" and label "Postpaid".
              providerType = "NTC";
            }

            // Tracking happens only after the number and amount checks pass, and before
            // listener.openCompletionScreen(null) asks for the PIN.
            MerchantPaymentEvent.instance = null;
            // The tracker receives the service number, amount, mapped provider type and raw label,
            // in that order.
            MerchantPaymentEvent.getInstance().trackPaymentInitiated(target.serviceNumber,target.amount,providerType,target.selectedProvider.listener.getLabel());
            target.listener.openCompletionScreen(null);
          }
        } else {
          // If the phone number is not valid, set an error message on the input
          target.inputMobileNumber.setError("Enter 10 digit valid mobile number");
        }
      }
    });


  }

  @Override
  public void unbind() {
    MobileRechargeFragmentNew target = this.target;
    // The check comes before the field is nulled, so a second call finds null and throws instead
    // of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rechargeButton = null;
    target.mobileRechargeDetailContainer = null;
    target.recentContainer = null;
    target.recyclerView = null;
    target.recyclerViewContacts  = null;
    target.telecomListView = null;
    target.inputMobileNumber = null;
    target.inputAmount = null;
    target.favLayout = null;
    target.selfNumber = null;
    target.fab = null;


    // Removing the listener stops the handler from running against a fragment whose view fields
    // are now null.
    fabView.setOnClickListener(null);
    fabView = null;

  }
}
