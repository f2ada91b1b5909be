/*
 * Holds a reference to the keypad request-money fragment for the purpose-entry callback; it
 * declares no methods beyond its constructor.
 */
package app.requestmoney.contact;

import com.velvivan.brividex.Features.requestmoney.View.Fragment.AddPurposeFragment;
import com.velvivan.brividex.Features.requestmoney.View.Fragment.KeypadRequestMoneyFragment;

public class KeypadPurposeListener implements AddPurposeFragment.PurposeListener {

    public final KeypadRequestMoneyFragment fragment;

    public KeypadPurposeListener(final KeypadRequestMoneyFragment fragment) {
        this.fragment = fragment;
    }
}
