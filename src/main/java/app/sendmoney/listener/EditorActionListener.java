/*
 * Reacts to the keyboard's Done action by calling the fragment's clearNameFocus 150 ms later; all
 * other editor actions are ignored.
 */
package app.sendmoney.listener;

import android.os.Handler;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.velvivan.brividex.Features.sendmoney.view.fragment.AdditionalInformationFragment;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final AdditionalInformationFragment fragment;

    public EditorActionListener(AdditionalInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        AdditionalInformationFragment fragment = this.fragment;

        if (actionId == EditorInfo.IME_ACTION_DONE) {
            (new Handler()).postDelayed(new Runnable() {
                public final void run() {
                    fragment.clearNameFocus();
                }
            }, 150L);
        }

        // Returning false leaves the action unconsumed, so the view's default Done handling still
        // runs.
        return false;
    }
}
