/*
 * Touch listener on the customer ID input that asks the fragment to show the keyboard for its
 * EditText on every touch event.
 */
package app.mimevel.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.velvivan.brividex.Views.Fragments.mimevel_container.DiyaloMimevel.DiyaloMimevelUserInputFragment;

public final class CustomerIdTouchListener implements View.OnTouchListener {
    public final DiyaloMimevelUserInputFragment fragment;

    public CustomerIdTouchListener(DiyaloMimevelUserInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        fragment.showKeyboard(fragment.inputCustomerId.getEditText());
        // Returning false leaves the event unconsumed, so the field still gets its normal focus
        // and cursor handling.
        return false;
    }
}
