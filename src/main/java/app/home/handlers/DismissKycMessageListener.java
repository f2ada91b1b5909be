/*
 * Hides the KYC message on a customer pay screen when clicked and sets a static application flag;
 * the fragment supplied at construction owns the hidden view.
 */
package app.home.handlers;

import android.view.View;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.Views.Fragments.HomeScreen.CustomerPayFragment;

public final class DismissKycMessageListener implements View.OnClickListener {
    public final CustomerPayFragment fragment;

    public DismissKycMessageListener(CustomerPayFragment customerPayFragment) {
        fragment = customerPayFragment;
    }

    @Override
    public final void onClick(View v) {
        // Throws NullPointerException here if the listener was built with a null fragment, before
        // the flag or view change.
        fragment.getClass();
        BRIVIDEXApplication.isInitialized = true;
        fragment.kycMessageContainerView.setVisibility(View.GONE);
    }
}
