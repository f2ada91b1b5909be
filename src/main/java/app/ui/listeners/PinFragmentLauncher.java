/*
 * Runnable that pushes a new WalletPinFragment into the transaction activity's container with
 * animation. It calls the activity's replaceFragment with "PinFrag" as both the toolbar title and
 * the back-stack name.
 */
package app.ui.listeners;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.TransactionWithLaterPinRequestActivity;
import com.velvivan.brividex.Views.Fragments.WalletPin.WalletPinFragment;

public final class PinFragmentLauncher implements Runnable {
    public final TransactionWithLaterPinRequestActivity activity;

    public PinFragmentLauncher(TransactionWithLaterPinRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.replaceFragment(R.id.transactionActivityFragmentContainer, new WalletPinFragment(), "PinFrag", true);
    }
}
