/*
 * Validates a ticket form field on each text change and reports the result to the fragment's
 * amount validator. The input id fixed at construction picks the check. An empty traveller-number
 * field gets an error message, which is cleared once the field has text. The email field passes
 * its result from the fragment's static email check straight to the validator.
 */
package app.ticketing.traveller.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.AppUtils;

import com.velvivan.brividex.Features.ManakamanaTicketing.view.fragment.ManakamanaTicketFragment;
import com.velvivan.brividex.R;

public class FormTextWatcher implements TextWatcher {

  public final int inputId;
  public final ManakamanaTicketFragment fragment;


  public FormTextWatcher(ManakamanaTicketFragment fragment, int mInputId) {
    this.fragment = fragment;
    this.inputId = mInputId;
  }

  @Override
  public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Ids other than these two fall through with no effect, so attaching this watcher to any other
    // field changes nothing.
    switch (this.inputId) {
      case R.id.input_traveller_number: {
        boolean valid;
        if (AppUtils.isInputEmpty(fragment.inputTravellerNumber)) {
          fragment.inputTravellerNumber.setError("Select number of travellers");
          valid = false;
        } else {
          fragment.inputTravellerNumber.setError(null);
          valid = true;
        }
        fragment.amountValidator.setValidity(R.id.input_traveller_number, valid);
        break;
      }

      case R.id.input_email:
        fragment.amountValidator.setValidity(R.id.input_email, ManakamanaTicketFragment.validateEmail(fragment));
        break;

    }
  }

  @Override
  public void afterTextChanged(Editable editable) {

  }
}
