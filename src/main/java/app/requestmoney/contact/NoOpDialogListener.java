/*
 * Responds to both alert dialog buttons with no action. The ContactListFragment passed to the
 * constructor is neither stored nor used.
 */
package app.requestmoney.contact;

import com.velvivan.brividex.Features.requestmoney.View.Fragment.ContactListFragment;

import app.location.dialog.AlertDialogHelper;

public class NoOpDialogListener implements AlertDialogHelper.ButtonCallback {

    public NoOpDialogListener(final ContactListFragment fragment) {
    }

    @Override
    public void onPositive() {
        // no-op
    }

    @Override
    public void onNegative() {
        // no-op
    }
}
