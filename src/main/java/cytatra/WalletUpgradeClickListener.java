/*
 * View click handler that asks the ineligible fragment to open the super wallet each time the
 * bound view is tapped.
 */
package cytatra;

import android.view.View;

import com.velvivan.brividex.Views.Fragments.CytaTra.CytaTraIneligibleFragment;

public final class WalletUpgradeClickListener implements View.OnClickListener {
    public final CytaTraIneligibleFragment fragment;

    public WalletUpgradeClickListener(CytaTraIneligibleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The argument is fixed at false for every tap.
        fragment.openSuperWallet(false);
    }
}
