/*
 * Reacts to back-stack changes in the send-or-request flow by checking the type of the fragment
 * that getTransactionFragment returns and setting the host's toolbar icon, toast text and
 * showDialog listener to match. The listener is first reset to null. After that, only the
 * QR-scanned amount screen and the receipt screen pass a listener, a FinishOnBackListener or a
 * FinishOnReceiptBackListener. Fragment types matched by no branch leave the toolbar as it was.
 */
package app.sendrequest.callback;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.velvivan.brividex.Features.SendAndRequest.View.Fragment.AmountMessageFragment;
import com.velvivan.brividex.Features.SendAndRequest.View.Fragment.SendMoneyCashPickUpAmountSelectFragment;
import com.velvivan.brividex.Features.SendAndRequest.View.Fragment.SendOrRequestFragment;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.NewTransactionReview.NewTransactionReviewFragment;
import com.velvivan.brividex.Views.Fragments.GenericReceiptFragment;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;

public final class BackStackChangeListener implements FragmentManager.OnBackStackChangedListener {
    public final SendOrRequestFragment fragment;

    public BackStackChangeListener(SendOrRequestFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onBackStackChanged() {
        // The reset comes first so a listener set for an earlier screen does not carry over to
        // screens whose branch passes none.
        this.fragment.listener.showDialog(null);
        if((this.fragment.getTransactionFragment() instanceof SendOrRequestFragment)) {
            // Returning to the root screen restores the wallet mode, which the later branches then
            // pass on to setupToolbarIcon.
            this.fragment.transactionMode = "ime_pay_wallet";
            ((SendOrRequestFragment) this.fragment.getTransactionFragment()).listener.showToast("Send or Request");
            this.fragment.setupToolbarIcon(this.fragment.transactionMode, true);
        }
        else if((this.fragment.getTransactionFragment() instanceof SendMoneyCashPickUpAmountSelectFragment)) {
            ((SendMoneyCashPickUpAmountSelectFragment) this.fragment.getTransactionFragment()).listener.showToast(this.fragment.mobileNumber);
            // Cash pickup uses a fixed mode string instead of transactionMode and shows the mobile
            // number as its toast.
            this.fragment.setupToolbarIcon("cash_pickup", true);
        }
        else if((this.fragment.getTransactionFragment() instanceof AmountMessageFragment)) {
            // isQrScan decides whether the amount screen gets a FinishOnBackListener. Otherwise
            // null is passed again, the same as the reset above.
            if(this.fragment.isQrScan) {
                FinishOnBackListener backListener = new FinishOnBackListener(this.fragment);
                this.fragment.listener.showDialog(backListener);
            }
            else {
                this.fragment.listener.showDialog(null);
            }

            // The amount, review and search screens pass false here, while the root and
            // cash-pickup screens pass true.
            this.fragment.setupToolbarIcon(this.fragment.transactionMode, false);
        }
        else if((this.fragment.getTransactionFragment() instanceof NewTransactionReviewFragment)) {
            this.fragment.setupToolbarIcon(this.fragment.transactionMode, false);
        }
        else if((this.fragment.getTransactionFragment() instanceof GenericSearchListFragment)) {
            this.fragment.setupToolbarIcon(this.fragment.transactionMode, false);
        }
        else if((this.fragment.getTransactionFragment() instanceof GenericReceiptFragment)) {
            // The receipt screen does not call setupToolbarIcon. It only installs its back
            // listener and forces the icon to be visible.
            FinishOnReceiptBackListener receiptBackListener = new FinishOnReceiptBackListener(this.fragment);
            this.fragment.listener.showDialog(receiptBackListener);
            this.fragment.toolbarIcon.setVisibility(View.VISIBLE);
        }
    }
}
