/*
 * Switches the control-number screen between its two modes when a toggle changes. Checked selects
 * add-money: addMoneySelected becomes true, the control-number wrapper is shown, the redeem
 * wrapper is hidden and the OK button shows the proceed string. Unchecked reverses each of these
 * and labels the button "Redeem". Both branches set the same four things, so the screen always
 * follows the latest checked value alone.
 */
package app.ui.addmoney;

import android.view.View;
import android.widget.CompoundButton;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.AddMoneyV2.IMEControlNumber;

public class ImeToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final IMEControlNumber imeControlNumber;

    public ImeToggleListener(IMEControlNumber icnLayoutFragment) {
        this.imeControlNumber = icnLayoutFragment;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        if (isChecked) {
            imeControlNumber.addMoneySelected = true;
            imeControlNumber.imeControlWrapper.setVisibility(View.VISIBLE);
            imeControlNumber.redeemWrapper.setVisibility(View.GONE);
            imeControlNumber.okButton.setText(imeControlNumber.getString(R.string.proceed));
        } else {
            imeControlNumber.addMoneySelected = false;
            imeControlNumber.imeControlWrapper.setVisibility(View.GONE);
            imeControlNumber.redeemWrapper.setVisibility(View.VISIBLE);
            imeControlNumber.okButton.setText("Redeem");
        }

    }
}
