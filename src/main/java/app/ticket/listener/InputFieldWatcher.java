/*
 * Watches one ticket-form field, chosen by the view id given at construction. On each text change
 * it records in the fragment's amountValidator, under that id, whether the field is now valid.
 * Email is checked with the fragment's validateEmail. The traveller-number field is valid only
 * when non-empty, and it shows or clears an error to match.
 */
package app.ticket.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.R;
import com.velvivan.brividex.zenlatro.view.fragment.ZenlatroTicketFragment;

import app.util.AppUtils;

public class InputFieldWatcher implements TextWatcher {

  public final ZenlatroTicketFragment fragment;
  public final int inputId;

  public InputFieldWatcher(ZenlatroTicketFragment fragment, int id){
    this.fragment = fragment;
    this.inputId = id;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Any other id leaves the validator unchanged.
    switch (inputId) {
      case R.id.input_email:
        fragment.amountValidator.setValidity(R.id.input_email, ZenlatroTicketFragment.validateEmail(fragment));
        break;
      case R.id.input_traveller_number:
        // Despite the name, true here means valid; it becomes false only when the field is empty.
        boolean invalidValidity = true;
        if(AppUtils.isInputEmpty(fragment.inputTravellerNumber)) {
          fragment.inputTravellerNumber.setError("Select number of travellers");
          invalidValidity = false;
        }
        else{
          // Clears an error shown by an earlier empty state.
          fragment.inputTravellerNumber.setError(null);
        }
        fragment.amountValidator.setValidity(R.id.input_traveller_number, invalidValidity);
        break;
    }
  }


  @Override
  public void afterTextChanged(Editable s) {
  }
}
