/*
 * On a click, asks the fragment's homeOperator to handle success with the ineligible-wallet
 * layout, an empty string and the Bundle captured at construction, so every click passes the same
 * args.
 */
package app.home.handlers;

import android.os.Bundle;
import android.view.View;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.HomeScreen.CustomerPayFragment;

public final class IneligibleWalletClickListener implements View.OnClickListener {
    public final CustomerPayFragment fragment;
    public final Bundle args;

    public IneligibleWalletClickListener(CustomerPayFragment customerPayFragment, Bundle bundle) {
        fragment = customerPayFragment;
        args = bundle;
    }

    @Override
    public final void onClick(View view) {
        fragment.homeOperator.handleSuccess(R.layout.fragment_upgrade_your_wallet_ineligible, "", args);
    }
}
