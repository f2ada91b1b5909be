/*
 * Clears the fragment's tvImeControlError text by setting it to a single space whenever the
 * watched text is exactly 11 characters long.
 */
package app.ui.addmoney;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Views.Fragments.AddMoneyV2.AddMoneyViaImeFragment;

public class ImeControlTextWatcher implements TextWatcher {
  @Override
  public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

  @Override
  public void onTextChanged(
      CharSequence charSequence,
      int start,
      int before,
      int count) {
    if (charSequence != null) {
      String text = charSequence.toString();
      // Only a length of exactly 11 clears the message; shorter text, longer text and null text
      // leave the current error text in place.
      if (text.length() == 11) {
        fragment.tvImeControlError.setText(" ");

        return;
      }
    }
  }

  @Override
  public void afterTextChanged(Editable editable) {}

  public final AddMoneyViaImeFragment fragment;

  public ImeControlTextWatcher(AddMoneyViaImeFragment fragment) {
    this.fragment = fragment;
  }
}
