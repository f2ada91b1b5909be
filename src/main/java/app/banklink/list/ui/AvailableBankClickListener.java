/*
 * Handles a tap on one bank in the bank list, branching on the row's status, which is compared
 * ignoring case. An available bank opens the link-bank input screen with its details and the whole
 * list, then finishes this activity. A linked bank shows a bottom-sheet message. A pending bank
 * opens a dialog whose Edit, Delete and OK buttons use EditBankRequestListener,
 * DeleteBankRequestListener and NoOpDialogClickListener. Any other status does nothing.
 */
package app.banklink.list.ui;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.velvivan.brividex.Features.banklink.adapter.AvailableBankListAdapter;
import com.velvivan.brividex.Features.banklink.fragment.AvailableBankListFragment;
import com.velvivan.brividex.Features.banklink.model.AvailableBankList;
import com.velvivan.brividex.OnBoarding.View.Fragment.SnackbarBottomSheetFragment;
import com.velvivan.brividex.R;

import app.banklink.dialogs.EditBankRequestListener;
import app.banklink.dialogs.DeleteBankRequestListener;
import app.banklink.dialogs.NoOpDialogClickListener;

import java.util.ArrayList;

public final class AvailableBankClickListener implements View.OnClickListener {
    public final AvailableBankListAdapter adapter;
    public final AvailableBankList bankList;

    @Override
    public final void onClick(View view) {
        // The adapter's listener must be the AvailableBankListFragment, since the cast gives
        // access to its bankLists, listener and context.
        AvailableBankListFragment fragment = (AvailableBankListFragment)this.adapter.listener;
        AvailableBankList bank = this.bankList;
        if (bank.status.equalsIgnoreCase("available")) {
            Bundle bundle = new Bundle();
            bundle.putString("BankCode", bank.getBankCode());
            bundle.putString("BankName", bank.getBankName());
            bundle.putString("BankUrl", bank.getLogoUrl());
            // Unlike the edit path, this bundle carries the three link flags and has no
            // PendingBank or isEdit entry.
            bundle.putBoolean("isMobileBanking", bank.getMeBankingLink());
            bundle.putBoolean("isBranchVisitEnabled", bank.getManualLink());
            bundle.putBoolean("isDirectLinkEnabled", bank.getDirectLink());
            bundle.putParcelableArrayList("AvailableBankList", (ArrayList)fragment.bankLists);
            fragment.listener.startActivityWithId(R.layout.fragment_link_bank_user_input, "Link Bank", bundle);
            fragment.getActivity().finish();
        } else if (bank.status.equalsIgnoreCase("linked")) {
            SnackbarBottomSheetFragment snackbar = new SnackbarBottomSheetFragment();
            Bundle arguments = new Bundle();
            arguments.putString("message", "Your bank has been already linked.");
            snackbar.setArguments(arguments);
            // The sheet is shown with the child fragment manager, so it belongs to this fragment
            // rather than to the activity.
            snackbar.show(fragment.getChildFragmentManager(), snackbar.getTag());
            // When dismissed, the sheet calls its own dismiss.
            snackbar.dismissListener = snackbar::dismiss;
        } else if (bank.status.equalsIgnoreCase("pending")) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.context, R.style.CustomMaterialDialog);
            // The Edit and Delete buttons each get a new listener bound to this fragment and bank,
            // while OK shares the single NoOpDialogClickListener instance.
            builder.setMessage("Your request for linking bank has already been placed. Please visit nearby bank branch.").setPositiveButton("EDIT REQUEST", new EditBankRequestListener(fragment, bank)).setNegativeButton("DELETE REQUEST", new DeleteBankRequestListener(fragment, bank)).setNeutralButton("OK", NoOpDialogClickListener.INSTANCE).show();
        }
    }

    public AvailableBankClickListener(AvailableBankListAdapter adapter, AvailableBankList bankList) {
        this.adapter = adapter;
        this.bankList = bankList;
    }
}
