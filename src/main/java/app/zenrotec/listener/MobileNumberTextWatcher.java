/*
 * Reacts to each edit of the mobile-number field. When the fragment judges the number valid, it
 * picks a carrier from the first three digits, shows the carrier list and decides whether package
 * input is allowed; otherwise it marks the field invalid and hides the carrier list. Every change
 * also schedules a contact search. The ncellUser flag it writes on the fragment is what gates
 * package selection.
 */
package app.zenrotec.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.velvivan.brividex.Features.DataAndVoicePackage.Fragment.ZenroTecPackageFormFragment;
import com.velvivan.brividex.R;

import app.util.AppUtils;

public class MobileNumberTextWatcher implements TextWatcher {

    public final ZenroTecPackageFormFragment fragment;

    public MobileNumberTextWatcher(ZenroTecPackageFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The number is read through AppUtils with "977-" and an empty replacement, and this value
        // is what gets matched and measured below.
        String phone = AppUtils.getInputTextReplacedTrimmed(fragment.inputMobileNumber, "977-", "");
        // substring(0, 3) needs at least three characters, so this relies on isValidMobileNumber
        // rejecting shorter input.
        if (fragment.isValidMobileNumber()) {
            String prefix = phone.substring(0, 3);
            // For example, "9841234567" has prefix "984" and gives NTC Prepaid, and "9812345678"
            // has prefix "981" and sets ncellUser to true for Ncell.
            if (prefix.equalsIgnoreCase("984") ||
                    prefix.equalsIgnoreCase("986")) {
                fragment.ncellUser = false;
                fragment.setCarrier(R.drawable.topup_ntc, "NTC Prepaid");
            } else if (prefix.equalsIgnoreCase("985")) {
                fragment.ncellUser = false;
                fragment.setCarrier(R.drawable.topup_ntc, "NTC Postpaid");
            } else if (prefix.equalsIgnoreCase("980") ||
                    prefix.equalsIgnoreCase("981") ||
                    prefix.equalsIgnoreCase("982") ||
                    prefix.equalsIgnoreCase("880")) {
                fragment.ncellUser = true;
                fragment.setCarrier(R.drawable.topup_ncell, "Ncell");
            } else if (prefix.equalsIgnoreCase("961") ||
                    prefix.equalsIgnoreCase("988") ||
                    prefix.equalsIgnoreCase("962")) {
                fragment.ncellUser = false;
                fragment.setCarrier(R.drawable.smartcell, "SMARTCELL");
            } else if (prefix.equalsIgnoreCase("974")) {
                fragment.ncellUser = false;
                fragment.setCarrier(R.drawable.topup_ntc, "CDMA Postpaid");
            } else if (prefix.equalsIgnoreCase("975")) {
                fragment.ncellUser = false;
                fragment.setCarrier(R.drawable.topup_ntc, "CDMA Postpaid");
            }

            // A valid number whose prefix matches no branch leaves ncellUser and the carrier from
            // the previous edit unchanged, so the outcome below depends on the earlier input.
            fragment.setTelecomListVisible(true);
            fragment.hideKeyboard();
            // Only Ncell numbers enable package input and mark the field valid. Other valid
            // numbers disable package input and show a message without changing the field's
            // validity here.
            if(fragment.ncellUser) {
                fragment.setPackageInputEnabled(true);
                fragment.fieldStateManager.setValidity(R.id.input_mobile_number, true);
            }
            else {
                fragment.setPackageInputEnabled(false);
                fragment.showMessageSheet("Data & voice are available only for Ncell users.");
            }
        } else {
            // For an invalid number, any error text is cleared while the field is marked invalid.
            fragment.fieldStateManager.setValidity(R.id.input_mobile_number, false);
            fragment.setTelecomListVisible(false);
            fragment.inputMobileNumber.setError(null);
        }
        // A search is scheduled in every branch; only the contacts list visibility differs. Empty
        // input searches with "" and a nine-digit input such as "981234567" keeps the list
        // visible, while ten digits hide it but still search.
        if (phone.length() <= 0) {
            fragment.recyclerViewContacts.setVisibility(View.VISIBLE);
            ZenroTecPackageFormFragment.scheduleSearch(
                    this.fragment,
                    ""
            );
        } else if (phone.length() > 0 && phone.length() <= 9) {
            fragment.recyclerViewContacts.setVisibility(View.VISIBLE);
            ZenroTecPackageFormFragment.scheduleSearch(
                    this.fragment,
                    phone
            );
        } else {
            fragment.recyclerViewContacts.setVisibility(View.GONE);
            ZenroTecPackageFormFragment.scheduleSearch(
                    this.fragment,
                    phone
            );
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The recent container is shown again whenever the field becomes empty; nothing in this
        // watcher hides it.
        if (AppUtils.isInputEmpty(fragment.inputMobileNumber)) {
            fragment.recentContainer.setVisibility(View.VISIBLE);
        }
    }
}
