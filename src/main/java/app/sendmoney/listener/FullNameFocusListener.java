/*
 * Removes any error shown on the full name input whenever its focus changes in either direction,
 * so a stale message goes as soon as the field is entered or left.
 */
package app.sendmoney.listener;

import android.view.View;

import com.velvivan.brividex.Features.sendmoney.view.fragment.AdditionalInformationFragment;

public final class FullNameFocusListener implements View.OnFocusChangeListener {
    public final AdditionalInformationFragment fragment;

    public FullNameFocusListener(AdditionalInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        this.fragment.inputFullName.setError(null);
    }
}
