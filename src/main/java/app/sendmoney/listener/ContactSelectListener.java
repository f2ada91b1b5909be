/*
 * Fills the mobile number field from a contact picked in the search list, then moves focus on to
 * the amount.
 */
package app.sendmoney.listener;

import com.velvivan.brividex.Features.sendmoney.view.fragment.SendMoneyThroughIMEOrCashPickupFragment;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;

public final class ContactSelectListener implements GenericSearchListFragment.ItemSelectListener {
    public final SendMoneyThroughIMEOrCashPickupFragment fragment;

    public ContactSelectListener(SendMoneyThroughIMEOrCashPickupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(GenericSearchModel model) {
        SendMoneyThroughIMEOrCashPickupFragment fragment = this.fragment;
        // "977-" goes into the layout's prefix text, separate from the edit text, before
        // model.value is written into the field.
        fragment.inputMobileNumber.getControlInputLayout().setPrefixText("977-");
        fragment.inputMobileNumber.getEditText().setText(model.value);
        fragment.mobileNumberEditText.clearFocus();
        // Clearing focus on the number before requesting it for the amount hands the cursor
        // straight to the next field.
        fragment.amountEditText.requestFocus();
    }
}
