/*
 * Validates the gift receiver's mobile number after each edit and shows or hides the matching
 * error text. A number is valid only when it has exactly ten characters and its first three match
 * one of a fixed set of prefixes. Any other length shows the incorrect-number message, and a
 * prefix outside the set shows the supported-networks message.
 */
package app.giftcard.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.velvivan.brividex.Features.giftcard.view.fragment.GiftCardFragment;
import com.velvivan.brividex.R;

public class GiftCardNumberWatcher implements TextWatcher {

    public final GiftCardFragment fragment;

    public GiftCardNumberWatcher(GiftCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        GiftCardFragment f = this.fragment;
        // The length is read from the field itself rather than the editable, and every character
        // counts, so spaces or symbols add to the ten.
        if (f.etGiftReceiverNumber.getText().toString().length() == 10) {
            String temp = f.etGiftReceiverNumber.getText().toString().substring(0, 3);
            Log.d("SendMoney", temp);
            // The comparison ignores case, which changes nothing for digits; a ten-character
            // number starting with "123", for example, is not in the set and is rejected.
            if (temp.equalsIgnoreCase("984") || temp.equalsIgnoreCase("986")
                    || temp.equalsIgnoreCase("985") || temp.equalsIgnoreCase("980")
                    || temp.equalsIgnoreCase("981") || temp.equalsIgnoreCase("982")
                    || temp.equalsIgnoreCase("880") || temp.equalsIgnoreCase("974")
                    || temp.equalsIgnoreCase("975") || temp.equalsIgnoreCase("976")
                    || temp.equalsIgnoreCase("961") || temp.equalsIgnoreCase("988")
                    || temp.equalsIgnoreCase("962")) {
                f.tvNumberError.setVisibility(View.GONE);
                f.inputValidator.setValidity(R.id.et_giftReceiverNumber, true);
            } else {
                f.tvNumberError.setVisibility(View.VISIBLE);
                f.tvNumberError.setText("Currently, we support NTC, Ncell and SmartCell  numbers only.");
                f.inputValidator.setValidity(R.id.et_giftReceiverNumber, false);
            }
        }else {
            f.tvNumberError.setVisibility(View.VISIBLE);
            f.tvNumberError.setText(f.getString(R.string.incorrect_mobile_no));
            f.inputValidator.setValidity(R.id.et_giftReceiverNumber, false);
        }
    }
}
