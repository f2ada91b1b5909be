/*
 * Holds a BankLinkMobileBankingFragment as a BankLinkOptionsDialog.OptionListener; apart from
 * storing that fragment, the class declares no behaviour of its own.
 */
package app.banklink.dialogs;

import com.velvivan.brividex.Features.banklink.fragment.BankLinkMobileBankingFragment;

import app.ui.holder.BankLinkOptionsDialog.OptionListener;

public class BankLinkMobileBankingListener implements OptionListener {
    public final BankLinkMobileBankingFragment fragment;

    public BankLinkMobileBankingListener(BankLinkMobileBankingFragment fragment) {
        this.fragment = fragment;
    }

}
