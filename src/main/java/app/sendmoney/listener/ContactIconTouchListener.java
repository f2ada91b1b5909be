/*
 * Turns a tap on the right-hand icon of the fragment's mobile number field into a contact lookup.
 * When the finger lifts within the icon's width of the field's right edge, the listener opens the
 * fragment's contact search list if contacts permission is held, and otherwise asks for
 * READ_CONTACTS. It holds only the fragment and reads its field and permission state on each
 * event.
 */
package app.sendmoney.listener;

import android.Manifest;
import android.view.MotionEvent;
import android.view.View;

import com.velvivan.brividex.Features.sendmoney.view.fragment.SendMoneyThroughIMEOrCashPickupFragment;

public final class ContactIconTouchListener implements View.OnTouchListener {
    public final SendMoneyThroughIMEOrCashPickupFragment fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        SendMoneyThroughIMEOrCashPickupFragment sendMoneyThroughIMEOrCashPickupFragment = this.fragment;
        // The result is discarded; the call only makes a null fragment fail here.
        sendMoneyThroughIMEOrCashPickupFragment.getClass();
        // Index 2 of getCompoundDrawables is the right drawable and must be non-null, or this
        // throws.
        if (event.getAction() == MotionEvent.ACTION_UP && event.getRawX() >= sendMoneyThroughIMEOrCashPickupFragment.mobileNumberEditText.getRight() - sendMoneyThroughIMEOrCashPickupFragment.mobileNumberEditText.getCompoundDrawables()[2].getBounds().width()) {
            // Example: a field whose right edge is at 1000 with a 64-wide icon counts a lift at
            // raw x 936 or more.
            if (sendMoneyThroughIMEOrCashPickupFragment.hasContactsPermission()) {
                sendMoneyThroughIMEOrCashPickupFragment.openSearchList();
            } else {
                sendMoneyThroughIMEOrCashPickupFragment.requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 9686);
            }
            // Returning true consumes the lift, so the field's own handling of it does not run.
            return true;
        }
        // Other actions, and lifts left of the icon, go to the field's normal touch handling.
        return false;
    }

    public ContactIconTouchListener(SendMoneyThroughIMEOrCashPickupFragment fragment) {
        this.fragment = fragment;
    }
}
