/*
 * Listens to back stack changes for a credit card input fragment and sends a fixed label to
 * whichever fragment that input fragment's lookup finds, through the found fragment's own
 * listener.
 */
package app.creditcard.input.search;

import com.velvivan.brividex.Features.credicard.fragment.CreditCardUserInputFragment;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;

import androidx.fragment.app.FragmentManager;

/**
 * On each onBackStackChanged() call, passes a title to showToast based on the type findTransactionFragment()
 * returns. Any other type, or null, shows nothing.
 */
public final class BackStackChangeListener implements FragmentManager.OnBackStackChangedListener {

        /**
         * Input fragment whose findTransactionFragment() decides which fragment gets the label.
         */
        public final CreditCardUserInputFragment fragment;

        public BackStackChangeListener(CreditCardUserInputFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onBackStackChanged() {
            CreditCardUserInputFragment fragment = this.fragment;
            // The lookup runs again for each type test and each cast, so every call acts on a
            // fresh result; both labels are the same strings used when the search fragment is
            // added and when the payment screen is started.
            if (fragment.findTransactionFragment() instanceof CreditCardUserInputFragment) {
                ((CreditCardUserInputFragment) fragment.findTransactionFragment()).listener.showToast("Credit Card Payment");
            } else if (fragment.findTransactionFragment() instanceof GenericSearchListFragment) {
                ((GenericSearchListFragment) fragment.findTransactionFragment()).listener.showToast("Available Card Types");
            }
        }
    }
