/*
 * Back-stack listener that, on each change, calls the form listener's showDialog with null. It
 * then picks the toolbar title by the type of the fragment returned by getTransactionFragment:
 * "Traffic Fine" for a payment form and "Traffic Fine Details" for a detail fragment.
 */
package app.fenvenex.form;

import com.velvivan.brividex.Features.FenveNexPayment.View.Fragment.FenveNexDetailFragment;
import com.velvivan.brividex.Features.FenveNexPayment.View.Fragment.FenveNexPaymentFormFragment;

import androidx.fragment.app.FragmentManager;

public final class TitleListener implements FragmentManager.OnBackStackChangedListener {
    public final FenveNexPaymentFormFragment form;

    // Sets the toolbar title to match the fragment that is now shown.
    @Override
    public final void onBackStackChanged() {
        FenveNexPaymentFormFragment form = this.form;

        form.listener.showDialog(null);
        // Any other fragment type, or null, fails both instanceof checks and leaves the title
        // unchanged.
        if (form.getTransactionFragment() instanceof FenveNexPaymentFormFragment) {
            ((FenveNexPaymentFormFragment)form.getTransactionFragment()).listener.setToolbarTitle("Traffic Fine");

        }

        else if (form.getTransactionFragment() instanceof FenveNexDetailFragment) {
            ((FenveNexDetailFragment)form.getTransactionFragment()).listener.setToolbarTitle("Traffic Fine Details");

        }

    }

    public TitleListener(FenveNexPaymentFormFragment form) {
        this.form = form;
    }
}
