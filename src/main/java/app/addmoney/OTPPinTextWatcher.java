/*
 * Marks the OTP PIN entry valid in the fragment's validator once it holds exactly four characters,
 * and invalid at any other length.
 */
package app.addmoney;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.AppUtils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.AddMoney.OTPBokFragment;

public class OTPPinTextWatcher implements TextWatcher {
  public final OTPBokFragment fragment;

  public OTPPinTextWatcher(OTPBokFragment oTPBokFragment) {
    this.fragment = oTPBokFragment;
  }

  @Override
  public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
  }

  @Override
  public void afterTextChanged(Editable editable) {
  }

  @Override
  public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    // Reaching length 4 also hides the keyboard; a fifth character or a deletion back to three
    // sets validity to false again.
    if (charSequence.toString().length() == 4) {
      AppUtils.hideKeyboard(this.fragment.getActivity());
      this.fragment.amountValidator.setValidity(R.id.otp_pin_entry, true);
    } else {
      this.fragment.amountValidator.setValidity(R.id.otp_pin_entry, false);
    }
  }
}
