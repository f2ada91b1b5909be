package bankdeposit.listeners;

import android.view.View;

import com.velvivan.brividex.Features.BankDeposit.view.NewBankDepositFromSendMoneyFragment;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;

// Listener for bank selection from the search list
public final class BankSelectListener implements GenericSearchListFragment.ItemSelectListener {

    public final NewBankDepositFromSendMoneyFragment fragment;

    public BankSelectListener(NewBankDepositFromSendMoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(GenericSearchModel searchModel) {
        // Show input fields, hide recent panel
        NewBankDepositFromSendMoneyFragment fragment = this.fragment;
        // Picking a bank reveals the input group and hides the recent panel.
        fragment.inputGroup.setVisibility(View.VISIBLE);
        fragment.recentContainer.setVisibility(View.GONE);

        // Set validation, populate bank name field
        fragment.fieldValidator.setValidity(R.id.input_select_bank, true);
        // Clears any earlier error so the field matches the valid state set above.
        fragment.inputSelectBank.setError(null);
        fragment.inputSelectBank.getEditText().setText(searchModel.value);

        // Store the selected bank and refresh the screen for its code
        fragment.bankCode = searchModel.key;
        // accountName gets the same display text written into the bank field; the code is in key.
        fragment.accountName = searchModel.value;
        fragment.bankLogoUrl = searchModel.logo;
        // Runs last so it sees the bankCode just stored.
        fragment.updateBankWarning(fragment.bankCode);
    }
}
