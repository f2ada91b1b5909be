/*
 * Sets a title each time the bank settings back stack changes, based on the fragment now on top of
 * the container. A bank settings screen gets a profile or linked-banks title, plus a balance title
 * first when the pending action is FETCH_BALANCE. An amount-selection screen gets a wallet or
 * deposit title, and a result screen gets the wallet title. A bank details screen, or any other
 * fragment, gets nothing. Each title goes through showToast on the top fragment's listener, except
 * for the result screen, which uses the stored fragment's listener.
 */
package app.bank.settings.listeners;

import com.velvivan.brividex.Views.Fragments.AddMoneyV2.AddMoneySelectAmountFragment;
import com.velvivan.brividex.Views.Fragments.BankSetting.BankDetailsFragment;
import com.velvivan.brividex.Views.Fragments.BankSetting.BankSettingFragment;
import com.velvivan.brividex.Views.Fragments.Result.ResultFragment;

import app.brividex.helpers.TransactionConstants;

import androidx.fragment.app.FragmentManager;
public class BankSettingTitleListener implements FragmentManager.OnBackStackChangedListener
{
    public final BankSettingFragment fragment;

    public BankSettingTitleListener(BankSettingFragment fragment)
    {
        this.fragment=fragment;
    }

    @Override
    public void onBackStackChanged()
    {
        // The top fragment is looked up again for every check and cast, so each branch acts on
        // whatever is on top when the change is handled.
        if (BankSettingFragment.currentContainerFragment(fragment) instanceof BankSettingFragment)
        {
            if (fragment.pendingAction==TransactionConstants.BankAction.FETCH_BALANCE)
                ((BankSettingFragment)BankSettingFragment.currentContainerFragment(fragment)).listener.showToast("Bank Balance");

            // For FETCH_BALANCE this call follows the balance one, so that action makes two
            // showToast calls in a row.
            if (fragment.isSingleBankFlow)
                ((BankSettingFragment)BankSettingFragment.currentContainerFragment(fragment)).listener.showToast("Bank Profile");
            else
                ((BankSettingFragment)BankSettingFragment.currentContainerFragment(fragment)).listener.showToast("Linked banks");
        } else if (!(BankSettingFragment.currentContainerFragment(fragment) instanceof BankDetailsFragment))
        {
            if (BankSettingFragment.currentContainerFragment(fragment) instanceof AddMoneySelectAmountFragment)
            {
                // Any ordinal other than 2 keeps this default title.
                String title = "Load Wallet";
                // Only the action with ordinal 2 gets its own title
                switch (fragment.pendingAction.ordinal())
                {
                    case 1:
                        break;
                    case 2:
                        title = "Bank Deposit";
                        break;
                }

                ((AddMoneySelectAmountFragment) BankSettingFragment.currentContainerFragment(fragment)).listener.showToast(title);
            } else if (BankSettingFragment.currentContainerFragment(fragment) instanceof ResultFragment)
                fragment.listener.showToast("Load Wallet");
        }
    }
}
