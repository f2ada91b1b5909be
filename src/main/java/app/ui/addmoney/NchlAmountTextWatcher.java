package app.ui.addmoney;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.AddMoneyV2.NCHLFragment;

import app.util.AppUtils;

public class NchlAmountTextWatcher implements TextWatcher {
  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  @Override
  public void onTextChanged(
      CharSequence s, int start, int before, int count) {
    // Reads the field through fragment.amount, not the callback's text, so the trimmed value is
    // what gets validated.
    String amountText = AppUtils.getTrimmedEditText(fragment.amount);
    String parsedAmount = fragment.inputHelper.parseAmount(amountText);
    // A non-null result from parseAmount counts as valid: its trimmed value becomes
    // enteredAmount and the error clears. A null result empties enteredAmount and shows
    // inputHelper.errorMessage.
    if (parsedAmount != null) {
      fragment.enteredAmount = parsedAmount.trim();
      fragment.inputAmount.setError(null);
      fragment.inputHelper.setValidity(R.id.input_amount, true);
    } else {
      fragment.enteredAmount = "";
      fragment.inputHelper.setValidity(R.id.input_amount, false);
      fragment.inputAmount.setError(fragment.inputHelper.errorMessage);
    }
  }

  @Override
  public void afterTextChanged(Editable s) {}

  // Fields
  public final NCHLFragment fragment;

  // Constructors
  public NchlAmountTextWatcher(NCHLFragment fragment) {
    this.fragment = fragment;
  }
}
