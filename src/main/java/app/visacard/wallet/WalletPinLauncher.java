/*
 * Runnable that, when run, replaces the content of the card activity's fragment container with a
 * WalletPinFragment.
 */
package app.visacard.wallet;

import com.velvivan.brividex.Features.visaCard.View.activity.VisaCardActivity;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.WalletPin.WalletPinFragment;

public final class WalletPinLauncher implements Runnable {
    public final VisaCardActivity activity;

    public WalletPinLauncher(VisaCardActivity visaCardActivity) {
        this.activity = visaCardActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A new WalletPinFragment is made on every run, so no fragment state carries over from an
        // earlier run.
        this.activity.replaceFragmentWithoutBackStack(R.id.transactionActivityFragmentContainer, new WalletPinFragment(), true);
    }
}
