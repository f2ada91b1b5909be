/*
 * Reacts to back stack changes in the receive money flow by checking which fragment now sits in
 * the transaction container and updating the screen to match. It first hides the fragment's GPS
 * icon. It then tests the container fragment's type in order: receive money, track money detail,
 * transaction details, receipt and additional details. Each matching branch except the receipt
 * shows a toast titled for that screen through the container fragment's listener. Each branch
 * except additional details shows the GPS icon again.
 */
package app.remit.agent.callbacks;

import android.view.View;

import com.velvivan.brividex.Features.Remittance.View.Fragment.AdditionalDetailsFragment;
import com.velvivan.brividex.Features.Remittance.View.Fragment.ReceiveMoneyFromRemitFragment;
import com.velvivan.brividex.Features.Remittance.View.Fragment.RemitReceiptFragment;
import com.velvivan.brividex.Features.Remittance.View.Fragment.TrackMoneyDetailFragment;
import com.velvivan.brividex.Features.Remittance.View.Fragment.TransactionDetailsFragment;

public class ReceiveMoneyNavCallback implements androidx.fragment.app.FragmentManager.OnBackStackChangedListener {
    public final ReceiveMoneyFromRemitFragment fragment;

    public ReceiveMoneyNavCallback(ReceiveMoneyFromRemitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBackStackChanged() {
        // Hiding first makes GONE the default, so additional details, or a container fragment
        // matched by no branch, leaves the icon hidden.
        fragment.gpsIcon.setVisibility(View.GONE);
        if (ReceiveMoneyFromRemitFragment.getTransactionContainerFragment(fragment) instanceof ReceiveMoneyFromRemitFragment) {
            // The title depends on this fragment's fromScreen. A case-insensitive match of Receive
            // Money gives that title and any other value gives Track Money. fromScreen must not be
            // null here.
            if (fragment.fromScreen.equalsIgnoreCase("Receive Money")) {
                ((ReceiveMoneyFromRemitFragment) ReceiveMoneyFromRemitFragment.getTransactionContainerFragment(fragment))
                        .listener.showToast("Receive Money");
            } else {
                ((ReceiveMoneyFromRemitFragment) ReceiveMoneyFromRemitFragment.getTransactionContainerFragment(fragment))
                        .listener.showToast("Track Money");
            }
            fragment.gpsIcon.setVisibility(View.VISIBLE);
        } else if (ReceiveMoneyFromRemitFragment.getTransactionContainerFragment(fragment)
                instanceof
                TrackMoneyDetailFragment) {
            ((TrackMoneyDetailFragment) ReceiveMoneyFromRemitFragment.getTransactionContainerFragment(fragment))
                    .listener.showToast("Track Money");
            fragment.gpsIcon.setVisibility(View.VISIBLE);
        } else if (ReceiveMoneyFromRemitFragment.getTransactionContainerFragment(fragment)
                instanceof TransactionDetailsFragment) {
            ((TransactionDetailsFragment) ReceiveMoneyFromRemitFragment.getTransactionContainerFragment(fragment))
                    .listener.showToast("Remittance detail");
            fragment.gpsIcon.setVisibility(View.VISIBLE);
        } else if (ReceiveMoneyFromRemitFragment.getTransactionContainerFragment(fragment)
                instanceof
                RemitReceiptFragment) {
            fragment.gpsIcon.setVisibility(View.VISIBLE);
        } else if (ReceiveMoneyFromRemitFragment.getTransactionContainerFragment(fragment)
                instanceof
                AdditionalDetailsFragment) {
            ((AdditionalDetailsFragment) ReceiveMoneyFromRemitFragment.getTransactionContainerFragment(fragment))
                    .listener.showToast("Remittance detail");
        }
    }
}
