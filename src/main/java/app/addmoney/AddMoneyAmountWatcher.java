/*
 * Validates the add-money amount field on every edit and writes the parsed amount, the field's
 * error text and its validity flag back into the owning fragment. Input with more than two
 * fractional digits is cut back and rewritten, and the nested edit this triggers does the
 * validating. The fragment's amountSelected flag lets one edit that comes from picking a preset
 * amount keep that adapter selection.
 */
package app.addmoney;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.AppUtils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.AddMoney.AddMoneyFragment;

public class AddMoneyAmountWatcher implements TextWatcher {
  public final AddMoneyFragment fragment;

  public AddMoneyAmountWatcher(AddMoneyFragment addMoneyFragment) {
    this.fragment = addMoneyFragment;
  }

  @Override
  public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable editable) {
    String text = AppUtils.getTrimmedEditText(this.fragment.amountEdTxt);
    // Limit the amount to two decimal places.
    String substringBetweenIndex = null;
    if (text.contains(".")) {
      // split takes a regex, so the dot is escaped; "12.345" gives ["12","345"] and takes the cut
      // path, while "12." gives ["12"] because trailing empty parts are dropped.
      String[] split = text.split("\\.");
      if (split.length > 1 && split[1].length() > 2) {
        substringBetweenIndex = AppUtils.substringBetweenIndex(text, ".", 3, 0);
      }
    }
    if (substringBetweenIndex != null) {
      // setText fires this watcher again, so the shortened text is validated in that nested call
      // and this pass returns.
      this.fragment.amountEdTxt.setText(substringBetweenIndex);
      this.fragment.amountEdTxt.setSelection(this.fragment.amountEdTxt.getText().length());
      return;
    }
    if (this.fragment.amountEdTxt.isEnabled()) {
      AddMoneyFragment addMoneyFragment = this.fragment;
      if (!addMoneyFragment.amountSelected) {
        addMoneyFragment.amountAdapter.clearSelection();
      }
    }
    String validAmount = this.fragment.amountValidator.parseAmount(text);
    if (validAmount != null) {
      this.fragment.amount = AppUtils.concatTwoStrings(validAmount, "");
      this.fragment.amountWrapper.setError(null);
      this.fragment.amountValidator.setValidity(R.id.addMoneyAmountEdTxt, true);
    } else {
      AddMoneyFragment addMoneyFragment2 = this.fragment;
      addMoneyFragment2.amount = "";
      addMoneyFragment2.amountValidator.setValidity(R.id.addMoneyAmountEdTxt, false);
      this.fragment.amountWrapper.setError(this.fragment.amountValidator.errorMessage);
    }
    // Reset after every validated edit, so only the edit right after a preset pick keeps the
    // selection.
    this.fragment.amountSelected = false;
  }
}
