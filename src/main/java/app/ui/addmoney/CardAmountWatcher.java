/*
 * Validates a card fragment's amount while it is being typed and keeps the denomination selection
 * in step. Validation runs in onTextChanged and reads the fragment's amount field rather than the
 * passed text. amountText, the error and the validity flag are therefore updated before
 * afterTextChanged runs. afterTextChanged then clears the selection unless denoSelected was set,
 * and resets that flag.
 */
package app.ui.addmoney;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.AddMoneyV2.CardListFragment;

import app.util.AppUtils;

public class CardAmountWatcher implements TextWatcher {
    public final CardListFragment cardListFragment;

    public CardAmountWatcher(CardListFragment cardListFragment) {
        this.cardListFragment = cardListFragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String trimmedAmount = AppUtils.getFieldText(cardListFragment.amount);
        String validatedAmt = cardListFragment.amountValidator.parseAmount(trimmedAmount);
        // parseAmount returns null for invalid input; amountText is then emptied, so a rejected
        // entry never keeps an older valid value.
        if (validatedAmt != null) {
            cardListFragment.amountText = validatedAmt.trim();
            cardListFragment.inputAmount.setError(null);
            cardListFragment.amountValidator.setValidity(R.id.input_amount, true);
        } else {
            cardListFragment.amountText = "";
            cardListFragment.amountValidator.setValidity(R.id.input_amount, false);
            cardListFragment.inputAmount.setError(cardListFragment.amountValidator.errorMessage);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!cardListFragment.denoSelected) {
            cardListFragment.denoAdapter.clearSelection();
        }
        // The reset limits denoSelected to the one edit that follows it being set.
        cardListFragment.denoSelected = false;
    }
}
