/*
 * Editor action listener that, on the keyboard's Done action, clears focus from the mobile number
 * field after a short delay.
 */
package app.mobilerecharge.listeners;

import android.os.Handler;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.velvivan.brividex.Features.MobileRecharge.MobileRechargeFragmentNew;

public final class RechargeEditorActionListener implements TextView.OnEditorActionListener {

    public final MobileRechargeFragmentNew fragment;

    public RechargeEditorActionListener(MobileRechargeFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // The Handler is bound to the calling thread's looper, so the focus change runs 150 ms
            // after this callback returns.
            new Handler().postDelayed(new ClearMobileFocusRunnable(fragment),
                    150L);
        }
        // Returning false leaves the action unconsumed, so the default handling for it still runs.
        return false;
    }
}
