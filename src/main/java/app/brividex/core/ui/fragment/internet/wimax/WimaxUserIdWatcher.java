package app.brividex.core.ui.fragment.internet.wimax;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Views.Fragments.Internet.Wimax.WimaxFragment;

/**
 * Revalidates the user id on every edit of the WiMAX user id field.
 */
public class WimaxUserIdWatcher implements TextWatcher {
    public final WimaxFragment fragment;

    public WimaxUserIdWatcher(WimaxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        fragment.validateUserId();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
