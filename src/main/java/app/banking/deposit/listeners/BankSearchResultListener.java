/*
 * Copies the bank picked on the search screen into the deposit fragment. The "searchValue" extra
 * becomes the visible bank name and the "searchId" extra is stored in bankCode. The result bundle
 * is not read.
 */
package app.banking.deposit.listeners;

import android.content.Intent;
import android.os.Bundle;

import com.velvivan.brividex.Views.Fragments.Banking.BankDepositFragment;

import app.ui.base.TransactionBaseFragment;

public final class BankSearchResultListener implements TransactionBaseFragment.ActivityResultListener {
    private final BankDepositFragment fragment;

    @Override
    public void onResult(Intent data, Bundle resultBundle) {
        fragment.bankDepositSelectBankEdTxt.setText(data.getStringExtra("searchValue"));
        fragment.bankCode = data.getStringExtra("searchId");
    }

    public BankSearchResultListener(BankDepositFragment fragment) {
        this.fragment = fragment;
    }
}
