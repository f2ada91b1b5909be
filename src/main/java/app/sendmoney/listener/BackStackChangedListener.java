/*
 * Keeps the send money screen's toolbar and back-press handling in step with whichever fragment
 * getTransactionFragment returns after each back-stack change. Any handler is cleared with
 * showDialog(null) first. A BackPressHandler is installed only when the send money fragment is on
 * top, and a FinishActivityBackHandler only when a receipt is shown. The shared module field is
 * refreshed from the host bundle or forced to "cash_pickup", and both this call and later calls
 * read it to pick the shown string and the toolbar icon.
 */
package app.sendmoney.listener;

import android.view.View;

import com.velvivan.brividex.Features.sendmoney.view.fragment.AdditionalInformationFragment;
import com.velvivan.brividex.Features.sendmoney.view.fragment.SendMoneyThroughIMEOrCashPickupFragment;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.NewTransactionReview.NewTransactionReviewFragment;
import com.velvivan.brividex.Views.Fragments.GenericReceiptFragment;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;

public final class BackStackChangedListener implements androidx.fragment.app.FragmentManager.OnBackStackChangedListener {
    public final SendMoneyThroughIMEOrCashPickupFragment fragment;

    public BackStackChangedListener(SendMoneyThroughIMEOrCashPickupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackStackChanged() {
        // Clearing first means the review, search list and additional information screens are left
        // with no custom back handler.
        fragment.listener.showDialog(null);
        if (fragment.getTransactionFragment() instanceof SendMoneyThroughIMEOrCashPickupFragment) {
            if (fragment.getHostBundle() != null) {
                if (fragment.getHostBundle().getString("module") != null) {
                    // The bundle's "module" replaces the current value only when present, so a
                    // missing bundle or key keeps the previous module.
                    fragment.module = fragment.getHostBundle().getString("module");
                }
            }
            if (fragment.module.equalsIgnoreCase("cash_pickup")) {
                ((SendMoneyThroughIMEOrCashPickupFragment) fragment.getTransactionFragment()).listener.showToast(fragment.getString(R.string.cash_pickup));
            } else {
                ((SendMoneyThroughIMEOrCashPickupFragment) fragment.getTransactionFragment()).listener.showToast(fragment.getString(R.string.ime_pay_wallet));
            }
            fragment.setToolbarIcon(fragment.module, true);
            fragment.listener.showDialog(new BackPressHandler(fragment));
        } else if (fragment.getTransactionFragment() instanceof AdditionalInformationFragment) {
            ((AdditionalInformationFragment) fragment.getTransactionFragment()).listener.showToast(fragment.getString(R.string.additional_information));
            // Forcing "cash_pickup" here means that returning to the send money screen without a
            // bundle module shows the cash pickup string and icon.
            fragment.module = "cash_pickup";
            fragment.setToolbarIcon("cash_pickup", false);
        } else if (fragment.getTransactionFragment() instanceof NewTransactionReviewFragment) {
            fragment.setToolbarIcon(fragment.module, false);
        } else if (fragment.getTransactionFragment() instanceof GenericSearchListFragment) {
            fragment.setToolbarIcon(fragment.module, false);
        } else if (fragment.getTransactionFragment() instanceof GenericReceiptFragment) {
            fragment.listener.showDialog(new FinishActivityBackHandler(fragment));
            fragment.gpsIcon.setVisibility(View.VISIBLE);
        }
    }
}
