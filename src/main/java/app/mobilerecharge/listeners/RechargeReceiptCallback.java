package app.mobilerecharge.listeners;

import androidx.fragment.app.FragmentManager;
import android.view.View;

import com.velvivan.brividex.Features.MobileRecharge.MobileRechargeFragmentNew;
import com.velvivan.brividex.Views.Fragments.GenericReceiptFragment;

import app.ui.listeners.BooleanCheck;

/**
 * Chooses the back behaviour and receipt options from whichever transaction fragment is current.
 */
public final class RechargeReceiptCallback implements FragmentManager.OnBackStackChangedListener {

    public final MobileRechargeFragmentNew fragment;

    public RechargeReceiptCallback(MobileRechargeFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackStackChanged() {
        // Clears the old handler and hides the icon first, so a fragment matching neither type
        // leaves both unset.
        fragment.listener.showDialog(null);
        fragment.gpsIcon.setVisibility(View.GONE);
        if (fragment.getTransactionFragment() instanceof MobileRechargeFragmentNew) {
            BooleanCheck backHandler = new RechargeBackHandler(fragment);
            fragment.listener.showDialog(backHandler);
            ((MobileRechargeFragmentNew) fragment.getTransactionFragment())
                    .listener.setToolbarTitle("Mobile Recharge");
        } else if (fragment.getTransactionFragment() instanceof GenericReceiptFragment) {
            // With a receipt fragment current, back always finishes, and the icon is shown again.
            BooleanCheck backHandler = new FinishOnBackHandler(fragment);
            fragment.listener.showDialog(backHandler);
            fragment.gpsIcon.setVisibility(View.VISIBLE);
        }
    }
}
