/*
 * On every back-stack change, hides the GPS icon and then checks which fragment
 * getTransactionFragment reports. The user-input and payment-confirm fragments each show the
 * "Electricity Payment" text through their own listener, and only the receipt fragment makes the
 * icon visible again.
 */
package app.electricity.listeners;

import android.view.View;

import com.velvivan.brividex.Features.Electricity.VIew.Fragment.ElectricityPaymentConfirmFragmentNew;
import com.velvivan.brividex.Features.Electricity.VIew.Fragment.ElectricityUserInputFragmentNew;
import com.velvivan.brividex.Views.Fragments.GenericReceiptFragment;

import androidx.fragment.app.FragmentManager;

public final class ElectricityReceiptListener implements FragmentManager.OnBackStackChangedListener {

    public final ElectricityUserInputFragmentNew fragment;

    public ElectricityReceiptListener(ElectricityUserInputFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackStackChanged() {
        ElectricityUserInputFragmentNew f = this.fragment;
        // The icon is hidden first, so it stays visible only while the receipt fragment is the
        // current one.
        f.gpsIcon.setVisibility(View.GONE);
        if (f.getTransactionFragment() instanceof ElectricityUserInputFragmentNew) {
            ElectricityUserInputFragmentNew fragment1 = ((ElectricityUserInputFragmentNew) f.getTransactionFragment());
            // Each match is cast to its own type so that fragment's listener receives the text.
            fragment1.listener.showToast("Electricity Payment");
        }
        if (f.getTransactionFragment() instanceof ElectricityPaymentConfirmFragmentNew) {
            ElectricityPaymentConfirmFragmentNew fragment2 = ((ElectricityPaymentConfirmFragmentNew) f.getTransactionFragment());
            fragment2.listener.showToast("Electricity Payment");
        }
        if (f.getTransactionFragment() instanceof GenericReceiptFragment) {
            f.gpsIcon.setVisibility(View.VISIBLE);
        }
    }
}
