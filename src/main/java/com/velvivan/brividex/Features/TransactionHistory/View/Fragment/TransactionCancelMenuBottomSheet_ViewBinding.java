/*
 * Wires the cancel row of `TransactionCancelMenuBottomSheet` so that a debounced tap asks for
 * confirmation. The tap takes the detail fragment and the sheet from the sheet's listener. It
 * builds a non-cancelable yes/no dialog from `dialog_request_activity` and shows it, then
 * dismisses the sheet. The YES and NO buttons are handed to `DialogConfirmListener` and
 * `DialogDismissListener`. `unbind` detaches the click listener and drops the row reference.
 */
package com.velvivan.brividex.Features.TransactionHistory.View.Fragment;

import android.app.Dialog;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import androidx.appcompat.app.AlertDialog;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import app.transactionhistory.listeners.DialogConfirmListener;
import app.transactionhistory.listeners.DialogDismissListener;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class TransactionCancelMenuBottomSheet_ViewBinding implements Unbinder {
  public TransactionCancelMenuBottomSheet target;

  public View viewCancelTransaction;

  public TransactionCancelMenuBottomSheet_ViewBinding(
      final TransactionCancelMenuBottomSheet target, View source) {
    this.target = target;

    View view;
    // `findRequiredView` throws when the sheet's layout lacks `ll_cancel_transaction`, so the
    // layout and this id must stay in step.
    view = Utils.findRequiredView(source, R.id.ll_cancel_transaction, "field 'llCancelTransaction' and method 'onViewClicked'");
    Utils.castView(view, R.id.ll_cancel_transaction, "field 'llCancelTransaction'", RelativeLayout.class);
    viewCancelTransaction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The listener must be the CancelMenuListener of app.transactionhistory.listeners. A null
        // listener, or one of any other type, throws here, so the row must not be tapped before the fragment assigns it.
        app.transactionhistory.listeners.CancelMenuListener action = (app.transactionhistory.listeners.CancelMenuListener) target.listener;
        TransactionHistoryDetailFragment detailFragment = action.detailFragment;
        BottomSheetDialogFragment cancelMenu = action.cancelMenu;

        // The dialog is built on the detail fragment's context rather than the sheet's. Dismissing
        // the sheet at the end of this handler therefore leaves the dialog on screen.
        AlertDialog.Builder builder = new AlertDialog.Builder(detailFragment.getContext());

        View dialogView = detailFragment.getLayoutInflater().inflate(R.layout.dialog_request_activity, null);
        TextView title = (TextView) dialogView.findViewById(R.id.genericNoteV2TitleTxtView);
        TextView message = (TextView) dialogView.findViewById(R.id.genericNoteV2MessageTxtView);
        TextView ok = (TextView) dialogView.findViewById(R.id.genericNoteV2OkButton);
        TextView cancel = (TextView) dialogView.findViewById(R.id.genericNoteV2CancelButton);

        title.setText("Are you sure ?");
        message.setText("This will submit your request to cancel transaction.");

        cancel.setText("NO");
        ok.setText("YES");
        // The NO button is made visible here, so the dialog always offers both choices.
        cancel.setVisibility(View.VISIBLE);

        builder.setView(dialogView);

        Dialog dialog = builder.create();
        // Back presses and outside taps cannot close the dialog, so only YES or NO ends it.
        dialog.setCancelable(false);

        dialog.show();

        // Both buttons get their listeners after `show`. Taps can only arrive later on the main
        // thread, so this order still catches them.
        cancel.setOnClickListener(new DialogDismissListener(detailFragment, dialog));
        ok.setOnClickListener(new DialogConfirmListener(detailFragment, dialog));

        cancelMenu.dismiss();
      }
    });
  }

  @Override
  public void unbind() {
    TransactionCancelMenuBottomSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the click listener stops a late tap from reaching a fragment whose views are gone.
    viewCancelTransaction.setOnClickListener(null);
    viewCancelTransaction = null;
  }
}
