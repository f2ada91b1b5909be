/*
 * Trims and validates the gift-card amount after each edit. It cuts the input to two decimal
 * places by rewriting the field, clears the denomination selection when the edit did not come from
 * a suggestion, and then marks the amount valid or shows the minimum-amount error according to the
 * fragment's validator. The suggestion flag is reset at the end of every call.
 */
package app.giftcard.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.velvivan.brividex.Features.giftcard.view.fragment.GiftCardFragment;
import com.velvivan.brividex.R;

import app.giftcard.options.OptionAdapter;

public class GiftCardAmountWatcher implements TextWatcher {

    public final GiftCardFragment fragment;

    public GiftCardAmountWatcher(GiftCardFragment fragment) {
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
        String amount = editable.toString();
        String curAmount = null;
        // cut the amount to two decimal places
        if (amount.contains(".")) {
            String[] afterDecamalSplit = amount.split("\\.");
            // Only more than two digits after the first dot trigger a cut: "12.345" becomes
            // "12.34", while "12.3" and "12." are left alone.
            if (afterDecamalSplit.length > 1 && afterDecamalSplit[1].length() > 2) {
                curAmount = amount.substring(0, amount.indexOf(".") + 3);
            }
        }

        // A typed amount clears the highlighted denomination and redraws only that row; an amount
        // set from a suggestion keeps the highlight.
        if (!f.amountSetBySuggestion) {
            OptionAdapter denominationAdapter = f.denominationAdapter;
            if (denominationAdapter.selectedPosition != -1) {
                int currentSelectedPosition = denominationAdapter.selectedPosition;
                denominationAdapter.selectedPosition = -1;
                denominationAdapter.notifyItemChanged(currentSelectedPosition);
            }
        }

        if (curAmount != null) {
            // Setting the text runs this watcher again; that second pass finds at most two
            // decimals and makes no further rewrite.
            f.etAmount.setText(curAmount);
            f.etAmount.setSelection(f.etAmount.getText().length());
        }
        amount = f.etAmount.getText().toString().trim();
        if (f.inputValidator.parseAmount(amount) != null) {
            f.tvAmountError.setVisibility(View.GONE);
            f.inputValidator.setValidity(R.id.et_amount, true);
        } else {
            f.inputValidator.setValidity(R.id.et_amount, false);
            f.tvAmountError.setVisibility(View.VISIBLE);
            f.tvAmountError.setText(f.getResources().getString(R.string.minium_send_money));
        }
        this.fragment.amountSetBySuggestion = false;
    }
}
