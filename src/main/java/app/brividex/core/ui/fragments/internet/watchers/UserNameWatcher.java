package app.brividex.core.ui.fragments.internet.watchers;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Views.Fragments.Internet.virtual_net.VirtualNetBillPaymentFragment;

/**
 * Re-validates the Virtual Network username on every edit.
 */
public class UserNameWatcher implements TextWatcher {
    public final VirtualNetBillPaymentFragment fragment;

    public UserNameWatcher(VirtualNetBillPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.validateUserName();
    }
}
