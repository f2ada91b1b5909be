/*
 * Mirrors a checkbox into the receive money fragment. Each checked-state change copies the new
 * value into the fragment's termsAccepted flag, so the flag tracks the box.
 */
package app.remit.agent.callbacks;

import android.widget.CompoundButton;

import com.velvivan.brividex.Features.Remittance.View.Fragment.ReceiveMoneyFromRemitFragment;

public class ReceiveFlagCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ReceiveMoneyFromRemitFragment fragment;

    public ReceiveFlagCheckListener(ReceiveMoneyFromRemitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged( CompoundButton buttonView, boolean isChecked ) {
        fragment.termsAccepted = isChecked;
    }
}
