/*
 * On a click, sends a "Transaction Initiated" analytics event through the RewardTransactionStore
 * singleton with five fixed parameters. It then hides the fragment's upgrade banner and shows its
 * tooltip.
 */
package app.home.handlers;

import android.view.View;

import app.transaction.reward.RewardTransactionStore;

import com.velvivan.brividex.Views.Fragments.HomeScreen.CustomerPayFragment;

public final class CytaTraClickListener implements View.OnClickListener {
    public final CustomerPayFragment fragment;

    public CytaTraClickListener(CustomerPayFragment customerPayActivity) {
        fragment = customerPayActivity;
    }

    @Override
    public final void onClick(View view) {
        // getClass() throws NullPointerException when fragment is null, so a missing fragment
        // fails before any event is sent.
        fragment.getClass();
        RewardTransactionStore store = RewardTransactionStore.getInstance();
        store.putParam("CategoryName", "Superwallet", store.values);
        store.putParam("IsSuccessful", true, store.values);
        store.putParam("ErrorMessage", "", store.values);
        store.putParam("Platform", "Android", store.values);
        store.putParam("App Version", "3.0.7 163", store.values);
        store.sendEvent("Transaction Initiated", store.values);

        fragment.rlUpgradeSupperWallet.setVisibility(View.INVISIBLE);
        fragment.setupSuperWalletTooltip(true, "2", true);
    }
}
