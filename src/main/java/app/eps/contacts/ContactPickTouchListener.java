/*
 * Turns a finger lift on the mobile-number field's right-hand drawable into a contact pick: it
 * builds the fragment's result handler and asks the hosting activity to start the phone-contact
 * picker with it.
 */
package app.eps.contacts;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;

import com.velvivan.brividex.Views.Fragments.eps.EPSPaymentFragment;

import app.ui.base.TransactionBaseFragment;

public final class ContactPickTouchListener implements View.OnTouchListener {
    public final EPSPaymentFragment fragment;

    public ContactPickTouchListener(EPSPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        EPSPaymentFragment fragment = this.fragment;
        int action = event.getAction();
        // Starts true and is cleared when the touch misses the drawable; returning false lets the
        // field handle the event normally.
        boolean bool = true;
        // A tap released on the right-hand drawable opens the contact picker
        if (action == 1 &&
                event.getRawX() >= fragment.etMobileNo.getRight() - fragment.etMobileNo.getCompoundDrawables()[2].getBounds().width()) {
            EPSPaymentFragment.ContactPickResultHandler handler = fragment.new ContactPickResultHandler();
            final Intent pickContact = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
            ((TransactionBaseFragment.TransactionHost) fragment.getActivity()).startIntentForResult(handler, pickContact, null);
        } else {
            bool = false;
        }

        return bool;
    }
}
