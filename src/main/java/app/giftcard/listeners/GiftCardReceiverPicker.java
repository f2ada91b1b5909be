/*
 * Turns the end compound drawable of the receiver-number field into a contact-picker button. On a
 * touch release whose raw x lies within the drawable's width of the field's right edge, it
 * launches a phone-contact pick through the hosting activity with a ContactPickCallback and
 * consumes the event; other touches pass through.
 */
package app.giftcard.listeners;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;

import com.velvivan.brividex.Features.giftcard.view.fragment.GiftCardFragment;

import app.ui.base.TransactionBaseFragment;

public final class GiftCardReceiverPicker implements View.OnTouchListener {

    public final GiftCardFragment fragment;

    public GiftCardReceiverPicker(GiftCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        GiftCardFragment f = this.fragment;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // a tap on the end drawable opens the contact picker
            if (event.getRawX() >= (f.etGiftReceiverNumber.getRight() - f.etGiftReceiverNumber.getCompoundDrawables()[2].getBounds().width())) {
                // The callback is an inner-class instance tied to this fragment.
                GiftCardFragment.ContactPickCallback callback = f.new ContactPickCallback();
                Intent contactPickIntent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                ((TransactionBaseFragment.TransactionHost) f.getActivity()).startIntentForResult(callback, contactPickIntent, null);
                return true;
            }
        }
        return false;
    }
}
