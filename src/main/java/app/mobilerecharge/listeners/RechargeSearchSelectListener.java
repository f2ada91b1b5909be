/*
 * Selection listener for the search list that fills in the chosen mobile number and moves the user
 * on to the amount field.
 */
package app.mobilerecharge.listeners;

import com.velvivan.brividex.Features.MobileRecharge.MobileRechargeFragmentNew;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;

public final class RechargeSearchSelectListener implements GenericSearchListFragment.ItemSelectListener {
    public final MobileRechargeFragmentNew fragment;

    public RechargeSearchSelectListener(MobileRechargeFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(GenericSearchModel model) {
        // The '977-' prefix is shown before the text is set, matching the prefix that
        // MobileNumberTextWatcher strips when it reads the field.
        fragment.inputMobileNumber.getControlInputLayout().setPrefixText("977-");
        fragment.mobileNumberEdit.setText(model.value);
        // Focus moves from the number to the amount so the amount can be typed next.
        fragment.mobileNumberEdit.clearFocus();
        fragment.amountEdit.requestFocus();
    }
}
