/*
 * Keeps a bank-link-failed bottom sheet in step with a two-option radio group. For either known
 * option, each checked change sets the fragment's two flow flags so that exactly one is true, then
 * shows the matching message.
 */
package app.banklink.ui.listener;

import android.widget.RadioGroup;

import com.velvivan.brividex.Features.banklink.fragment.bottomsheet.BankLinkFailedBottomSheetFragment;
import com.velvivan.brividex.R;

public class BankLinkFailedRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final BankLinkFailedBottomSheetFragment fragment;

    public BankLinkFailedRadioListener(BankLinkFailedBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other checked id, including -1 when the group is cleared, leaves both flags and the
        // message unchanged.
        switch (checkedId) {
            case R.id.rb_via_mobile_banking:
                fragment.branchVisitFlow = false;
                fragment.mobileBankingFlow = true;
                fragment.showMobileBankingMessage();
                break;
            case R.id.rb_via_visting_branch:
                fragment.branchVisitFlow = true;
                fragment.mobileBankingFlow = false;
                fragment.showBranchVisitMessage();
                break;
        }
    }
}
