/*
 * Sets up the screen where a renewal policy number is typed. It inflates the layout, binds the
 * input and the proceed button, and configures the input as a numeric field with a hint, helper
 * text and a Done action. The fragment implements AmountValidator.Listener, and its onAllValid and
 * onInvalid switch the button's enabled style. The validator marks the same field id pending that
 * the RenewalBillTextWatcher on the input is given. validatePolicyNumber is a separate check that
 * only tests for non-blank text.
 */
package com.velvivan.brividex.Features.InsurancePremium.View.Fragment.ImeLifeInsuranceRenewal;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.insurance.renewal.listeners.RenewalBillTextWatcher;
import app.ui.base.TransactionBaseFragment;
import app.brividex.helpers.AmountValidator;

public class ImeLifeInsuranceRenewalBillFetchFragment extends TransactionBaseFragment implements AmountValidator.Listener {

  public AmountValidator amountValidator;


  @BindView(R.id.input_acceptance_number)
  public CustomMaterialInput inputAcceptanceNumber;

  @BindView(R.id.submitEmiData)
  public CustomFloatingButton proceedButton;

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    final View view = inflater.inflate(R.layout.fragment_ime_life_renewal, container, false);
    // Binding must come first: until it runs, inputAcceptanceNumber and proceedButton are null and
    // the calls below would throw.
    ButterKnife.bind(this, view);
    amountValidator = new AmountValidator(this);
    amountValidator.markPending(R.id.input_acceptance_number);
    inputAcceptanceNumber.setHelperAndHint(getContext().getResources().getString(R.string.enter_policy_number),
        getContext().getResources().getString(R.string.policy_number1));
    inputAcceptanceNumber.configureEditText(InputType.TYPE_CLASS_NUMBER, 10, EditorInfo.IME_ACTION_DONE);
    inputAcceptanceNumber.getEditText().addTextChangedListener(new RenewalBillTextWatcher(this, R.id.input_acceptance_number));
    listener.setToolbarTitle("Ime Life Renewal");
    return view;
  }

  /**
   * on All field are valid
   */
  @Override
  public void onAllValid() {
    proceedButton.applyEnabledStyle(true);
  }

  /**
   * on At least One field is invalid
   */
  @Override
  public void onInvalid() {
    proceedButton.applyEnabledStyle(false);
  }

  @Override
  public void onTransactionReady() {
  }

  public final boolean validatePolicyNumber() {
    // Trimming makes whitespace-only input such as "   " count as empty; no digit or length rule
    // is applied here.
    if (inputAcceptanceNumber.getEditText().getText().toString().trim().isEmpty()) {
      inputAcceptanceNumber.setError("Enter Valid Policy Number");
      return false;
    }
    // Passing null clears an error left by an earlier failed check.
    inputAcceptanceNumber.setError(null);
    return true;
  }
}
