/*
 * Back-stack listener for the card input screen. On every back-stack change it hides the held
 * fragment's gpsIcon. It then looks up the fragment now in the transaction container. Only when
 * that fragment is a DebitCreditCardUserInputFragment does it pass the card label to that
 * fragment's listener and show the icon again.
 */
package app.addmoney.cardlist.ui;

import android.view.View;

import com.velvivan.brividex.Features.addMoney.debitCreditCard.DebitCreditCardUserInputFragment;
import com.velvivan.brividex.R;

import androidx.fragment.app.FragmentManager;
public final class DebitCardSheetCallback implements FragmentManager.OnBackStackChangedListener {
    public final DebitCreditCardUserInputFragment fragment;

    // Restores the title and icon once this input screen is on top of the container again.
    @Override
    public final void onBackStackChanged() {
        // Hiding first means any other fragment on top of the container leaves the icon off.
        fragment.gpsIcon.setVisibility(View.GONE);
        FragmentManager manager = fragment.getFragmentManager();
        // A null fragment manager, for example once the fragment is detached, gives null, which
        // fails instanceof, so the icon stays hidden.
        if ((manager != null ? manager.findFragmentById(R.id.transactionActivityFragmentContainer) : null) instanceof DebitCreditCardUserInputFragment) {
            FragmentManager currentManager = fragment.getFragmentManager();
            ((DebitCreditCardUserInputFragment)(currentManager != null ? currentManager.findFragmentById(R.id.transactionActivityFragmentContainer) : null)).listener.showToast("Debit/Credit Card");
            fragment.gpsIcon.setVisibility(View.VISIBLE);
        }
    }

    public DebitCardSheetCallback(DebitCreditCardUserInputFragment fragment) {
        this.fragment = fragment;
    }
}
