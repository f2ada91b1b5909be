package app.ui.listeners;

import android.app.FragmentTransaction;
import android.view.View;

import com.velvivan.brividex.Views.Activity.CustomerHomeScreenActivity;

import app.ui.PopupDialogFragment;

/**
 * Shows a popup dialog with the given title, body and button text.
 */
public final class CustomerHomePopupRunnable implements Runnable {
    public final CustomerHomeScreenActivity activity;
    public final String title;
    public final String body;
    public final String button;

    public CustomerHomePopupRunnable(CustomerHomeScreenActivity customerHomeScreenActivity, String str, String str2, String str3) {
        this.activity = customerHomeScreenActivity;
        this.title = str;
        this.body = str2;
        this.button = str3;
    }

    public final void run() {
        CustomerHomeScreenActivity customerHomeScreenActivity = this.activity;
        String str = this.title;
        String str2 = this.body;
        String str3 = this.button;
        PopupDialogFragment popupDialogFragment = new PopupDialogFragment();
        if (popupDialogFragment.dialogView != null) {
            // 8 is View.GONE.
            popupDialogFragment.dialogView.setVisibility(View.GONE);
        }
        popupDialogFragment.isPopup = true;
        popupDialogFragment.title = str;
        popupDialogFragment.body = str2;
        popupDialogFragment.button = str3;
        FragmentTransaction beginTransaction = customerHomeScreenActivity.getFragmentManager().beginTransaction();
        // No existing "POPUPDialog" is checked for, so each run adds another popup with this tag.
        beginTransaction.add(popupDialogFragment, "POPUPDialog");
        // commitAllowingStateLoss lets this run after the activity state is saved. The popup can
        // then be lost if that state is restored.
        beginTransaction.commitAllowingStateLoss();
    }
}
