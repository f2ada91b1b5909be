/*
 * Listens for editor actions on a fragment text field. On the Done action it schedules
 * AmountMinErrorRunnable for the fragment, which runs the minimum-amount check. It returns false
 * for every action, so the text field's default action handling still takes place.
 */
package app.sendmoney.listener;

import android.os.Handler;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.velvivan.brividex.Features.sendmoney.view.fragment.SendMoneyThroughIMEOrCashPickupFragment;

public final class SearchActionListener implements TextView.OnEditorActionListener {
    public final SendMoneyThroughIMEOrCashPickupFragment fragment;

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        SendMoneyThroughIMEOrCashPickupFragment sendMoneyThroughIMEOrCashPickupFragment = this.fragment;
        // The result is discarded; the call only makes a null fragment fail here.
        sendMoneyThroughIMEOrCashPickupFragment.getClass();
        // On Done, the minimum-amount check runs 150 ms later on this thread's looper.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // new Handler() with no looper argument binds to the calling thread's looper.
            new Handler().postDelayed(new AmountMinErrorRunnable(sendMoneyThroughIMEOrCashPickupFragment), 150L);
            // Returning false leaves TextView's default Done handling in place after the check is
            // scheduled.
            return false;
        }
        // Actions other than Done schedule nothing.
        return false;
    }

    public SearchActionListener(SendMoneyThroughIMEOrCashPickupFragment sendMoneyThroughIMEOrCashPickupFragment) {
        this.fragment = sendMoneyThroughIMEOrCashPickupFragment;
    }
}
