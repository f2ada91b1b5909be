package bankdeposit.listeners;

import androidx.fragment.app.Fragment;

import com.velvivan.brividex.Features.BankDeposit.view.NewBankDepositFromSendMoneyFragment;
import com.velvivan.brividex.R;

import androidx.fragment.app.FragmentManager;

// Back stack callback that passes "Bank Deposit" to the listener when this fragment is on top
public final class BankDepositTitleCallback implements FragmentManager.OnBackStackChangedListener {

    public final NewBankDepositFromSendMoneyFragment fragment;

    public BankDepositTitleCallback(NewBankDepositFromSendMoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackStackChanged() {
        // A null fragment manager gives no top fragment, so nothing is shown.
        Fragment topFragment = fragment.getFragmentManager() != null ? fragment.getFragmentManager().findFragmentById(R.id.transactionActivityFragmentContainer) : null;
        if (topFragment instanceof NewBankDepositFromSendMoneyFragment) {
            // The lookup is repeated. The cast holds only if it returns the same fragment the
            // instanceof check saw.
            Fragment topFragment1 = fragment.getFragmentManager() != null ? fragment.getFragmentManager().findFragmentById(R.id.transactionActivityFragmentContainer) : null;
            ((NewBankDepositFromSendMoneyFragment) topFragment1).listener.showToast("Bank Deposit");
        }
    }
}
