/*
 * Updates the withdraw screen's toolbar whenever the fragment back stack changes, based on which
 * fragment getCustomFragment returns.
 */
package app.withdraw.listeners;

import com.velvivan.brividex.Features.WithdrawMoneyNew.View.WithdrawMoneyAmountFragment;
import com.velvivan.brividex.Features.WithdrawMoneyNew.View.WithdrawMoneyNewFragment;

import androidx.fragment.app.FragmentManager;
public final class BackStackChangedListener implements FragmentManager.OnBackStackChangedListener {

    public final WithdrawMoneyNewFragment fragment;

    public BackStackChangedListener(WithdrawMoneyNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackStackChanged() {
        // With the amount screen on top, the toolbar gets setupToolbar(false). The agent screen
        // gets a Withdraw Money toast from its listener and then setupToolbar(true). Any other
        // fragment leaves the toolbar unchanged.
        if (fragment.getCustomFragment() instanceof WithdrawMoneyAmountFragment) {
            this.fragment.setupToolbar(false);
        } else if (fragment.getCustomFragment() instanceof WithdrawMoneyNewFragment) {

            ((WithdrawMoneyNewFragment) fragment.getCustomFragment()).listener.showToast("Withdraw Money");
            this.fragment.setupToolbar(true);
        }
    }
}
