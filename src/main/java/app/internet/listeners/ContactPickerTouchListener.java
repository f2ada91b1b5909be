package app.internet.listeners;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;

import com.velvivan.brividex.Views.Fragments.Internet.ADSLFragment;

import app.ui.base.TransactionBaseFragment;

/**
 * Touch listener on the phone number field that opens the system contact picker for phone numbers.
 */
public final class ContactPickerTouchListener implements View.OnTouchListener {
    /**
     * Fragment that owns the phone number input.
     */
    public final ADSLFragment fragment;

    /**
     * Constructs a new instance of this class.
     *
     * @param fragment the fragment instance
     */
    public ContactPickerTouchListener(final ADSLFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(final View v, final MotionEvent event) {

        // A tap released on the end drawable of the phone number field opens the contact picker.
        if (event.getAction() == MotionEvent.ACTION_UP
                && event.getRawX() >= this.fragment.inputPhoneNumber.getEditText().getRight()
                - this.fragment.inputPhoneNumber.getEditText().getCompoundDrawables()[2].getBounds().width()) {

            final ADSLFragment.ContactPickListener listener = this.fragment.new ContactPickListener();
            final Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);

            ((TransactionBaseFragment.TransactionHost) this.fragment.getActivity()).startIntentForResult(
                    listener,
                    intent,
                    null
            );

            // Returning true consumes the release, so the picker tap is not also handled as a
            // normal tap on the field.
            return true;
        }

        // Every other touch passes through, so the field keeps its usual focus and typing
        // behaviour.
        return false;
    }
}
