/*
 * Clears focus from the control number field and copies its text into the fragment's
 * controlNumber. It then asks the fragment's listener to open the completion screen, passing null.
 */
package app.remit.agent.callbacks;

import com.velvivan.brividex.Features.Remittance.View.Fragment.ReceiveMoneyFromRemitFragment;

import app.util.AppUtils;

public class ClearControlNumberRunnable implements Runnable {
    public final ReceiveMoneyFromRemitFragment fragment;

    public ClearControlNumberRunnable(ReceiveMoneyFromRemitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.inputControlNumber.getEditText().clearFocus();
        fragment.controlNumber = AppUtils.getInputText(fragment.inputControlNumber);
        fragment.listener.openCompletionScreen(null);
    }
}
