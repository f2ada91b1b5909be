/*
 * Keyboard callbacks for the amount-and-message screen. A long press on delete empties the
 * fragment's amount field in one step, and a press of the floating action button does nothing
 * here.
 */
package app.sendrequest.callback;

import com.velvivan.brividex.Features.SendAndRequest.View.Fragment.AmountMessageFragment;
import com.velvivan.brividex.Views.Utils.CustomKeyoardV2;

public class AmountKeyboardListener implements CustomKeyoardV2.KeyboardActionListener {
    public final AmountMessageFragment fragment;

    public AmountKeyboardListener(AmountMessageFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onDeleteLongClick() {
        this.fragment.amount.setText("");
    }

    @Override
    public void onFabClick() {
    }
}
