/*
 * On each edit of the redeem field it calls the fragment's validateAmount. A false result shows
 * the ime_control_invalid_digit string on icnRedeemWrapper; otherwise the error is set to an empty
 * string. The edited text s is not read here, so the outcome depends only on validateAmount.
 */
package app.ui.addmoney;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.AddMoneyV2.IMEControlNumber;

public class ImeRedeemWatcher implements TextWatcher {
    public final IMEControlNumber imeControlNumber;

    public ImeRedeemWatcher(IMEControlNumber icnLayoutFragment) {
        this.imeControlNumber = icnLayoutFragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        final boolean validated = imeControlNumber.validateAmount();
        if (!validated) {
            imeControlNumber.icnRedeemWrapper.setError(imeControlNumber.getString(R.string.ime_control_invalid_digit));
        } else {
            imeControlNumber.icnRedeemWrapper.setError("");
        }
    }
}
