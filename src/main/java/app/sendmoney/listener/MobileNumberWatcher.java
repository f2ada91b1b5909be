/*
 * Keeps the send-money screen in step with the mobile number field: each edit strips the "977-"
 * prefix, filters the contact list with what remains, shows or hides that list by length, and
 * revalidates the number under the input_mobile_number id. onTextChanged hides the recent panel on
 * every edit, and afterTextChanged shows it again once the field is empty.
 */
package app.sendmoney.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.velvivan.brividex.Features.sendmoney.view.fragment.SendMoneyThroughIMEOrCashPickupFragment;
import com.velvivan.brividex.R;

import app.util.AppUtils;

public class MobileNumberWatcher implements TextWatcher {
    public final SendMoneyThroughIMEOrCashPickupFragment fragment;

    public MobileNumberWatcher(SendMoneyThroughIMEOrCashPickupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        String upperCase = sequence.toString().replace("977-", "");
        if (upperCase.length() <= 0) {
            this.fragment.recyclerViewContacts.setVisibility(View.VISIBLE);
            SendMoneyThroughIMEOrCashPickupFragment.filterContactsDelayed(this.fragment, "");
        } else if (upperCase.length() <= 9) {
            this.fragment.amountEditText.setText("");
            this.fragment.inputAmount.setError(null);
            this.fragment.recyclerViewContacts.setVisibility(View.VISIBLE);
            SendMoneyThroughIMEOrCashPickupFragment.filterContactsDelayed(this.fragment, upperCase);
        } else {
            this.fragment.recyclerViewContacts.setVisibility(View.GONE);
            SendMoneyThroughIMEOrCashPickupFragment.filterContactsDelayed(this.fragment, upperCase);
        }
        this.fragment.amountValidator.setValidity(R.id.input_mobile_number, this.fragment.validateMobileNumber(upperCase));
        if (upperCase.length() < 0) {
            this.fragment.recentContainer.setVisibility(View.VISIBLE);
        } else {
            this.fragment.recentContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (AppUtils.isInputEmpty(this.fragment.inputMobileNumber)) {
            this.fragment.recentContainer.setVisibility(View.VISIBLE);
        }
    }
}
