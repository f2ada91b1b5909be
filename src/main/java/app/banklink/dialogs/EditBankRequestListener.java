/*
 * Edit choice of the pending-bank dialog. It reopens the link-bank input screen in edit mode,
 * passing the bank's code, name and logo, the matching pending request and the fragment's full
 * bank list, then finishes the current activity.
 */
package app.banklink.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;

import com.velvivan.brividex.Features.banklink.fragment.AvailableBankListFragment;
import com.velvivan.brividex.Features.banklink.model.AvailableBankList;
import com.velvivan.brividex.Features.banklink.model.PendingBankList;
import com.velvivan.brividex.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class EditBankRequestListener implements DialogInterface.OnClickListener {
    public final AvailableBankListFragment fragment;
    public final AvailableBankList bankList;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AvailableBankListFragment fragment = this.fragment;
        AvailableBankList bank = this.bankList;
        Bundle bundle = new Bundle();
        bundle.putString("BankCode", bank.getBankCode());
        bundle.putString("BankName", bank.getBankName());
        bundle.putString("BankUrl", bank.getLogoUrl());
        String bankCode = bank.getBankCode();
        Iterator<PendingBankList> iterator = fragment.pendingBankLists.iterator();

        // Finds the pending request that belongs to the selected bank, if any.
        PendingBankList pendingBank;
        // Takes the first pending entry whose code equals bankCode ignoring case, or null when
        // none does. For example, with pending codes "ABC" and "XYZ" and bankCode "xyz", "ABC" is
        // skipped and "XYZ" is taken; an empty list gives null.
        while(true) {
            if (iterator.hasNext()) {
                PendingBankList next = iterator.next();
                if (!next.getBankCode().equalsIgnoreCase(bankCode)) {
                    continue;
                }

                pendingBank = next;
                break;
            }

            pendingBank = null;
            break;
        }

        // A null pendingBank is still stored under the key, so the input screen reads null for it.
        bundle.putParcelable("PendingBank", pendingBank);
        bundle.putParcelableArrayList("AvailableBankList", (ArrayList)fragment.bankLists);
        bundle.putBoolean("isEdit", true);
        fragment.listener.startActivityWithId(R.layout.fragment_link_bank_user_input, "Link Bank", bundle);
        // The list activity finishes after starting the input screen, so Back from that screen
        // does not return to this list.
        fragment.getActivity().finish();
    }

    public EditBankRequestListener(AvailableBankListFragment fragment, AvailableBankList bankList) {
        this.fragment = fragment;
        this.bankList = bankList;
    }
}
