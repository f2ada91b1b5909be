/*
 * Reacts to each fragment back-stack change by looking up the fragment now shown in the
 * transaction container, through the held fragment's FragmentManager. When that fragment is a
 * GovernmentPaymentUserInputFragment, it calls showToast with "Government Payment" on the shown
 * fragment's listener.
 */
package app.government.input.listener;

import androidx.fragment.app.Fragment;

import com.velvivan.brividex.Features.governmentPayment.fragment.GovernmentPaymentUserInputFragment;
import com.velvivan.brividex.R;

import androidx.fragment.app.FragmentManager;

public final class BackStackTitleListener implements FragmentManager.OnBackStackChangedListener {
    public final GovernmentPaymentUserInputFragment fragment;

    public BackStackTitleListener(GovernmentPaymentUserInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackStackChanged() {
        Fragment fragment = this.fragment;
        FragmentManager fragmentManager = fragment.getFragmentManager();
        // Nothing happens when getFragmentManager() is null.
        Fragment currentFragment = fragmentManager != null ? fragmentManager.findFragmentById(R.id.transactionActivityFragmentContainer) : null;
        // The instanceof check rules out null and other fragment types; the lookup is then
        // repeated, and the cast below uses the repeated result.
        if (currentFragment instanceof GovernmentPaymentUserInputFragment) {
            fragmentManager = fragment.getFragmentManager();
            currentFragment = fragmentManager != null ? fragmentManager.findFragmentById(R.id.transactionActivityFragmentContainer) : null;

            ((GovernmentPaymentUserInputFragment) currentFragment).listener.showToast("Government Payment");
        }

    }
}
