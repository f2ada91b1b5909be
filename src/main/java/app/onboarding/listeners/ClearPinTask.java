/*
 * Runnable that empties the PIN entry field of the given pin-creation fragment whenever it is run.
 */
package app.onboarding.listeners;

import com.velvivan.brividex.OnBoarding.View.Fragment.CreatePinFragment;

public final class ClearPinTask implements Runnable {
    public final CreatePinFragment fragment;

    public ClearPinTask(CreatePinFragment fragment) {
        this.fragment = fragment;
    }

    public final void run() {
        this.fragment.pinEdTxt.setText("");
    }
}
