/*
 * Text watcher for the mobile number field. On each change it validates the number after removing
 * the country prefix, shows or filters the contact list, and toggles the recents container.
 */
package app.mobilerecharge.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.velvivan.brividex.Features.MobileRecharge.MobileRechargeFragmentNew;
import com.velvivan.brividex.R;

import app.presenter.payment.TopupPresenter;
import app.util.AppUtils;

public class MobileNumberTextWatcher implements TextWatcher {
    public final MobileRechargeFragmentNew fragment;

    public MobileNumberTextWatcher(MobileRechargeFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The text is read back from the field with '977-' removed and then trimmed, so
        // '977-98123' becomes '98123'.
        String rawMobileNumber = AppUtils.getInputTextReplacedTrimmed(fragment.inputMobileNumber, "977-", "");
        String mobileNumber = AppUtils.getInputTextReplacedTrimmed(fragment.inputMobileNumber, "977-", "");
        int LENGTH_MOBILE = 10;
        // A number of exactly 10 characters asks the presenter for that number's amount list. Any
        // other length marks the field invalid, hides the detail section and clears the field's
        // error.
        boolean isValidLength = mobileNumber.length() > 0 && mobileNumber.length() == LENGTH_MOBILE;
        if (isValidLength) {
            ((TopupPresenter) fragment.presenter).requestAmountListWithNumber(rawMobileNumber);
        } else {
            fragment.inputValidator.setValidity(R.id.input_mobile_number, false);
            fragment.setDetailVisible(false);
            fragment.inputMobileNumber.setError(null);
        }

        // Under 10 characters the contact list is shown and filtered, and an empty field filters
        // by an empty string. At 10 or more characters the list is hidden but the filter is still
        // applied.
        if (rawMobileNumber.length() <= 0) {
            fragment.recyclerViewContacts.setVisibility(View.VISIBLE);
            MobileRechargeFragmentNew.postContactFilter(fragment, "");
        } else if (rawMobileNumber.length() <= LENGTH_MOBILE - 1) {
            fragment.recyclerViewContacts.setVisibility(View.VISIBLE);
            MobileRechargeFragmentNew.postContactFilter(fragment, rawMobileNumber);
        } else {
            fragment.recyclerViewContacts.setVisibility(View.GONE);
            MobileRechargeFragmentNew.postContactFilter(fragment, rawMobileNumber);
        }

        // The recents container is hidden on every change here; afterTextChanged shows it again
        // once the field is empty.
        if(rawMobileNumber.length() < 0) {
            fragment.recentContainer.setVisibility(View.VISIBLE);
        } else {
            fragment.recentContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (AppUtils.isInputEmpty(fragment.inputMobileNumber)) {
            fragment.recentContainer.setVisibility(View.VISIBLE);
        }
    }
}
