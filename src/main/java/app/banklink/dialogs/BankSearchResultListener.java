/*
 * Writes a bank picked in the search list back into the link-bank input screen. The name goes into
 * the input field and bankName, and the key goes into bankCode. The matching full bank record then
 * supplies the mobile-banking, direct-link and branch-visit flags.
 */
package app.banklink.dialogs;

import com.velvivan.brividex.Features.banklink.fragment.LinkBankUserInputFragment;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;

public final class BankSearchResultListener implements GenericSearchListFragment.ItemSelectListener {
    public final LinkBankUserInputFragment fragment;

    @Override
    public final void onItemSelected(GenericSearchModel model) {
        fragment.inputBank.getEditText().setText(model.value);
        fragment.bankName = model.value;
        fragment.bankCode = model.key;
        // bankCode must be assigned first, because findAvailableBank is called with that field.
        fragment.selectedBank = fragment.findAvailableBank(fragment.bankCode);
        fragment.isMobileBanking = fragment.selectedBank.getMeBankingLink();
        fragment.isDirectLinkEnabled = fragment.selectedBank.getDirectLink();
        fragment.isBranchVisitEnabled = fragment.selectedBank.getManualLink();
    }

    public BankSearchResultListener(LinkBankUserInputFragment fragment) {
        this.fragment = fragment;
    }
}
