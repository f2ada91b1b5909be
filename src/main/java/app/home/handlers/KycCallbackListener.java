/*
 * Holds the CustomerPayFragment it is built with and declares no methods of its own, so any
 * KycVerificationListener behavior comes from the interface itself.
 */
package app.home.handlers;

import com.velvivan.brividex.OnBoarding.View.Fragment.KYCVerificationBottomSheetFragment;
import com.velvivan.brividex.Views.Fragments.HomeScreen.CustomerPayFragment;

public final class KycCallbackListener implements KYCVerificationBottomSheetFragment.KycVerificationListener {
    public final CustomerPayFragment fragment;

    public KycCallbackListener(CustomerPayFragment customerPayFragment) {
        fragment = customerPayFragment;
    }
}
