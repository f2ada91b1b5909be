/*
 * Handles editor actions from the package form. On Done it posts a ClearFocusRunnable for the form
 * fragment, and for every action it reports the event as not consumed.
 */
package app.zenrotec.listener;

import android.os.Handler;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.velvivan.brividex.Features.DataAndVoicePackage.Fragment.ZenroTecPackageFormFragment;

public final class ZenroTecEditorActionListener implements TextView.OnEditorActionListener {
    /**
     * The form whose focus is cleared. Each Done action creates a new ClearFocusRunnable for it.
     */
    public final ZenroTecPackageFormFragment fragment;

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        ZenroTecPackageFormFragment formFragment = this.fragment;
        // Returning false leaves the default Done handling in place, and the focus is cleared
        // 150 ms later.
        if(actionId == EditorInfo.IME_ACTION_DONE)
            new Handler().postDelayed(new ClearFocusRunnable(formFragment), 150);
        return false;
    }

    public ZenroTecEditorActionListener(ZenroTecPackageFormFragment fragment) {
        this.fragment = fragment;
    }
}
