package app.mobile.recharge;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.velvivan.brividex.Views.Fragments.MobileRechargeV2.MobileRechargeV2UserInput;

/**
 * Number field watcher of the V2 recharge screen: a full 10-character number is accepted and the
 * operator's amount list is requested for it; any other length hides the recharge details. The
 * recents show only while the field is empty.
 */
public class MobileNumberTextWatcher implements TextWatcher {
    public final MobileRechargeV2UserInput fragment;

    public MobileNumberTextWatcher(MobileRechargeV2UserInput fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String number = s.toString().trim();
        if (number.length() == 10) {
            if (fragment.validateMobileNumber(number)) {
                fragment.presenter.requestAmountListWithNumber(number);
            }
        } else {
            fragment.mobileNumber = null;
            fragment.setDetailsVisible(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.recentContainer.setVisibility(s.length() == 0 ? View.VISIBLE : View.GONE);
    }
}
