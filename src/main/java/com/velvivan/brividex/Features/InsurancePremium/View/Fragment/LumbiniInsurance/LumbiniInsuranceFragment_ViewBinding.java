/*
 * Wires the Lumbini insurance fragment's views and turns a tap on the floating button into a
 * policy payment request. The constructor looks up each required view and assigns it to the
 * fragment, failing at once if an id is missing or has the wrong type. The button's listener
 * validates the form and copies the entered number into the one field that matches the chosen
 * number type. It then builds a PolicyPaymentRequest, publishes it through the activity-scoped
 * LiveDataViewModel and starts insurance tracking. unbind may run only once; it drops the view
 * references and detaches the listener.
 */
package com.velvivan.brividex.Features.InsurancePremium.View.Fragment.LumbiniInsurance;

import androidx.lifecycle.ViewModelProviders;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.analytics.insurance.InsuranceEvent;
import app.billing.request.PolicyPaymentRequest;
import app.ui.indicator.state.LiveDataViewModel;
import app.util.AppUtils;

public class LumbiniInsuranceFragment_ViewBinding implements Unbinder {
  public LumbiniInsuranceFragment target;

  /**
   * Kept only so unbind can still remove the click listener from the button after the fragment's
   * own field has been cleared.
   */
  public View viewFab;

  public LumbiniInsuranceFragment_ViewBinding(final LumbiniInsuranceFragment target,
      View source) {
    this.target = target;

    View view;
    target.inputPolicyType = Utils.castView(Utils.findRequiredView(source, R.id.input_policy_type, "field 'inputPolicyType'"), R.id.input_policy_type, "field 'inputPolicyType'", CustomMaterialInput.class);
    target.inputInsuranceType = Utils.castView(Utils.findRequiredView(source, R.id.input_insurance_type, "field 'inputInsuranceType'"), R.id.input_insurance_type, "field 'inputInsuranceType'", CustomMaterialInput.class);
    target.inputIssuingBranch = Utils.castView(Utils.findRequiredView(source, R.id.input_issuing_branch, "field 'inputIssuingBranch'"), R.id.input_issuing_branch, "field 'inputIssuingBranch'", CustomMaterialInput.class);
    target.inputNumberType = Utils.castView(Utils.findRequiredView(source, R.id.input_number_type, "field 'inputNumberType'"), R.id.input_number_type, "field 'inputNumberType'", CustomMaterialInput.class);
    target.inputNumberTypeValue = Utils.castView(Utils.findRequiredView(source, R.id.input_number_type_value, "field 'inputNumberTypeValue'"), R.id.input_number_type_value, "field 'inputNumberTypeValue'", CustomMaterialInput.class);
    target.inputCustomerName = Utils.castView(Utils.findRequiredView(source, R.id.input_customer_name, "field 'inputCustomerName'"), R.id.input_customer_name, "field 'inputCustomerName'", CustomMaterialInput.class);
    target.inputAmount = Utils.castView(Utils.findRequiredView(source, R.id.input_amount, "field 'inputAmount'"), R.id.input_amount, "field 'inputAmount'", CustomMaterialInput.class);
    target.recentContainer = Utils.castView(Utils.findRequiredView(source, R.id.recentContainer, "field 'recentContainer'"), R.id.recentContainer, "field 'recentContainer'", LinearLayout.class);
    target.favLayout = Utils.castView(Utils.findRequiredView(source, R.id.ln_favLayout, "field 'favLayout'"), R.id.ln_favLayout, "field 'favLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", CustomFloatingButton.class);
    viewFab = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one has been
    // handled, so one quick double tap does not publish two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        boolean valid;
        // The four pick-list fields are checked in order, and each check runs only while all
        // earlier ones passed, so only the first empty field gets an error message. Later fields
        // keep whatever error they showed before.
        if (AppUtils.getInputLength(target.inputPolicyType) > 0) {
          target.inputPolicyType.setError(null);
          valid = true;
        } else {
          target.inputPolicyType.setError(target.getString(R.string.no_policy_selected));
          valid = false;
        }
        if (valid) {
          if (AppUtils.getInputLength(target.inputInsuranceType) > 0) {
            target.inputInsuranceType.setError(null);
          } else {
            target.inputInsuranceType.setError(target.getString(R.string.no_insurance_type_selected));
            valid = false;
          }
        }
        if (valid) {
          if (AppUtils.getInputLength(target.inputIssuingBranch) > 0) {
            target.inputIssuingBranch.setError(null);
          } else {
            target.inputIssuingBranch.setError(target.getString(R.string.no_issuing_branch_selected));
            valid = false;
          }
        }
        if (valid) {
          if (AppUtils.getInputLength(target.inputNumberType) > 0) {
            target.inputNumberType.setError(null);
          } else {
            target.inputNumberType.setError(target.getString(R.string.no_number_type_selected));
            valid = false;
          }
        }
        // && stops at the first false result, so once an earlier check has failed, the fragment's
        // number, name and amount validators are not called and show no new errors.
        valid = valid && target.validateNumberTypeValue() && target.validateCustomerName() && target.validateAmount();
        if (!valid) {
          return;
        }

        // Only the number matching the selected type carries the entered value
        switch (target.numberTypeLabel) {
          case "policy number":
            target.policyNumber = AppUtils.getTrimmedInputText(target.inputNumberTypeValue);
            target.debitNoteNumber = "";
            target.billNumber = "";
            target.acceptanceNumber = "";
            break;
          // Both a tax-invoice label and a bill-number label store the value as the bill number.
          // For example, label "bill number" with " 12345 " typed gives billNumber "12345" and
          // empties the other three numbers.
          case "Tax Invoice Number":
          case "bill number":
            target.billNumber = AppUtils.getTrimmedInputText(target.inputNumberTypeValue);
            target.debitNoteNumber = "";
            target.policyNumber = "";
            target.acceptanceNumber = "";
            break;
          case "debit note number":
            target.debitNoteNumber = AppUtils.getTrimmedInputText(target.inputNumberTypeValue);
            target.policyNumber = "";
            target.billNumber = "";
            target.acceptanceNumber = "";
            break;
          case "Acceptance Number":
            target.billNumber = "";
            target.debitNoteNumber = "";
            target.policyNumber = "";
            target.acceptanceNumber = AppUtils.getTrimmedInputText(target.inputNumberTypeValue);
            break;
          // An unrecognised label changes none of the four numbers, so whatever they already hold
          // is sent as it is.
          default:
            break;
        }
        try {
          PolicyPaymentRequest request = new PolicyPaymentRequest();
          // The field shows the policy type's name; its code (the item's key) is what is sent.
          String policyType = target.inputPolicyType.getEditText().getText().toString().trim();
          // The first item whose value equals the displayed text wins; if none matches, the
          // displayed text itself is sent as the policy type.
          for (GenericSearchModel item : target.policyTypeItems) {
            if (policyType.equals(item.value)) {
              policyType = item.key;
              break;
            }
          }
          request.setPolicyType(policyType);
          request.setInsuranceType(target.inputInsuranceType.getEditText().getText().toString().trim());
          request.setBranch(target.inputIssuingBranch.getEditText().getText().toString().trim());
          request.setPolicyNumber(target.policyNumber);
          request.setDebitNoteNo(target.debitNoteNumber);
          request.setBillNumber(target.billNumber);
          request.setAcceptanceNo(target.acceptanceNumber);
          request.setCustomerName(target.inputCustomerName.getEditText().getText().toString().trim());
          // Mobile number and email come from shared preferences and become empty strings when the
          // keys are absent.
          request.setCustomerMobileNo(BRIVIDEXApplication.sharedPreferences.getString("user_mobile_number", ""));
          request.setEmail(BRIVIDEXApplication.sharedPreferences.getString("userEmail", ""));
          // Only the "Rs. " prefix is stripped, so "Rs. 1,500" is sent as "1,500" with its
          // separators kept.
          request.setAmount(target.inputAmount.getEditText().getText().toString().replaceAll("Rs. ", ""));
          request.setMerchantCode(target.insuranceCode);
          // setValue delivers the request to every active observer of the activity's
          // LiveDataViewModel, so fragments in the same activity that observe it can react. It
          // must run on the main thread, which a click handler does.
          ViewModelProviders.of(target.getActivity()).get(LiveDataViewModel.class).liveData.setValue(request);
          // Start a fresh tracking instance for this payment
          InsuranceEvent.instance = null;
          InsuranceEvent.getInstance().trackInsuranceInitiated(request, request.getMerchantCode(), "", true, "");
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });
  }

  @Override
  public void unbind() {
    LumbiniInsuranceFragment target = this.target;
    // A second call to unbind fails here because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields stops the fragment from holding on to the destroyed view hierarchy.
    target.inputPolicyType = null;
    target.inputInsuranceType = null;
    target.inputIssuingBranch = null;
    target.inputNumberType = null;
    target.inputNumberTypeValue = null;
    target.inputCustomerName = null;
    target.inputAmount = null;
    target.recentContainer = null;
    target.favLayout = null;
    target.fab = null;

    viewFab.setOnClickListener(null);
    viewFab = null;
  }
}
