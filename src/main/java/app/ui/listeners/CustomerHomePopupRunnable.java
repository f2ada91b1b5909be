/*
 * Shows a popup dialog on the customer home screen with the given title, body and button text.
 * Each run builds a new PopupDialogFragment, marks it as a popup, copies the three strings into it
 * and adds it to the activity's fragment manager under the tag "POPUPDialog".
 */
package app.ui.listeners;

import android.app.FragmentTransaction;
import android.view.View;

import com.velvivan.brividex.Views.Activity.CustomerHomeScreenActivity;

import app.ui.PopupDialogFragment;

public final class CustomerHomePopupRunnable implements Runnable {
    public final CustomerHomeScreenActivity activity;
    public final String title;
    public final String body;
    public final String button;

    public CustomerHomePopupRunnable(CustomerHomeScreenActivity customerHomeScreenActivity, String title, String body, String button) {
        this.activity = customerHomeScreenActivity;
        this.title = title;
        this.body = body;
        this.button = button;
    }

    public final void run() {
        PopupDialogFragment popupDialogFragment = new PopupDialogFragment();
        if (popupDialogFragment.dialogView != null) {
            popupDialogFragment.dialogView.setVisibility(View.GONE);
        }
        popupDialogFragment.isPopup = true;
        popupDialogFragment.title = this.title;
        popupDialogFragment.body = this.body;
        popupDialogFragment.button = this.button;
        FragmentTransaction beginTransaction = this.activity.getFragmentManager().beginTransaction();
        beginTransaction.add(popupDialogFragment, "POPUPDialog");
        // commitAllowingStateLoss does not throw if the activity has already saved its state, but
        // the added dialog may then be lost on restore.
        beginTransaction.commitAllowingStateLoss();
    }
}
