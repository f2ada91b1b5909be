/*
 * Validates the amount field on every edit and keeps the denomination picker in step with it.
 * onTextChanged parses the trimmed text, stores either the accepted amount or an empty string on
 * the fragment, and sets the field's validity and error. afterTextChanged then clears the
 * denomination selection unless amountEdited is set.
 */
package app.addmoney.cardlist.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Features.addMoney.debitCreditCard.DebitCreditCardUserInputFragment;
import com.velvivan.brividex.R;

import app.util.AppUtils;

public class CardInputTextWatcher implements TextWatcher {
    public final DebitCreditCardUserInputFragment fragment;

    public CardInputTextWatcher(DebitCreditCardUserInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // A caller that sets amountEdited to true before changing the text keeps the current
        // denomination selection for that one change; any other edit clears it.
        if (!fragment.amountEdited)
            fragment.denoAdapter.clearSelection();

        fragment.amountEdited = false;
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        DebitCreditCardUserInputFragment inputFragment = this.fragment;
        String text = AppUtils.getTrimmedInputText(inputFragment.inputAmount);
        String validAmount = inputFragment.inputValidator.parseAmount(text);
        // parseAmount signals rejected text with null; the accepted string is trimmed before it is
        // stored.
        if (validAmount != null) {
            inputFragment.amount = validAmount.trim();
            inputFragment.inputAmount.setError(null);
            inputFragment.inputValidator.setValidity(R.id.input_amount, true);
        } else {
            inputFragment.amount = "";
            inputFragment.inputValidator.setValidity(R.id.input_amount, false);
            inputFragment.inputAmount.setError(inputFragment.inputValidator.errorMessage);
        }

    }
}
