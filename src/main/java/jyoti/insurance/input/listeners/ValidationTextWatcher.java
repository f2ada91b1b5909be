/*
 * Re-validates one input of the fragment on every text change and records the outcome in the
 * fragment's fieldHelper under that input's id.
 */
package jyoti.insurance.input.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Features.InsurancePremium.jyotiInsurance.view.JyotiInsuranceUserInputFragment;
import com.velvivan.brividex.R;

public class ValidationTextWatcher implements TextWatcher
{
  public final JyotiInsuranceUserInputFragment fragment;
  /**
   * Only the birth-date and policy-number ids do anything; with any other id the watcher stays
   * inert.
   */
  public final int fieldId;

  public ValidationTextWatcher(JyotiInsuranceUserInputFragment fragment, int fieldId)
  {
    this.fragment = fragment;
    this.fieldId = fieldId;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after)
  {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count)
  {
    // Validation runs in onTextChanged, so fieldHelper holds the validity of the text as of each
    // change.
    if (fieldId == R.id.input_birth_date)
    {
      fragment.fieldHelper
              .setValidity(R.id.input_birth_date, fragment.validateInput(fragment.inputBirthDate, "Enter date of birth"));
    } else if (fieldId == R.id.input_policy_number)
    {
      fragment.fieldHelper
              .setValidity(R.id.input_policy_number, fragment.validateInput(fragment.inputPolicyNumber, "Enter policy number"));
    }
  }

  @Override
  public void afterTextChanged(Editable s)
  {
  }
}
