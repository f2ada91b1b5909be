/*
 * Re-validates the full name on every text change and records the result in the fragment's form
 * helper under the input_full_name id; the before and after callbacks do nothing.
 */
package app.sendmoney.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Features.sendmoney.view.fragment.AdditionalInformationFragment;
import com.velvivan.brividex.R;

public class FullNameWatcher implements TextWatcher {
    public final AdditionalInformationFragment fragment;

    public FullNameWatcher(AdditionalInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The changed text s is not passed on; validateFullName takes no argument and works from
        // the fragment itself.
        this.fragment.formHelper.setValidity(R.id.input_full_name, this.fragment.validateFullName());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
