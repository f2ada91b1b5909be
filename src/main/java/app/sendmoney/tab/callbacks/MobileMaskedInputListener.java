/*
 * Value listener for the masked mobile input. It copies each new value into the tab's mobileNumber
 * before calling validateMobileNumber, so validation checks the value just set.
 */
package app.sendmoney.tab.callbacks;

import com.velvivan.brividex.Views.Fragments.SendMoney.TabFragment.MobileNumberTab;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexMaskedEditText;

public class MobileMaskedInputListener implements BriviDexMaskedEditText.ValueListener {
    public final MobileNumberTab tab;

    public MobileMaskedInputListener(MobileNumberTab tab) {
        this.tab = tab;
    }

    @Override
    public void onValueChanged(String val) {
        MobileNumberTab tab1 = tab;
        tab1.mobileNumber = val;
        tab1.validateMobileNumber();
    }
}
