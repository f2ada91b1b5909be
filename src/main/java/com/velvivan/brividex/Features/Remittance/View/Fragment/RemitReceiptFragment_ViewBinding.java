/*
 * Connects RemitReceiptFragment's fields to views found by id and wires the download button, which
 * saves the receipt and asks to view it rather than share it. The constructor runs when
 * ButterKnife.bind is called in the fragment's onViewCreated, and unbind later clears the fields
 * and the listener.
 */
package com.velvivan.brividex.Features.Remittance.View.Fragment;

import android.Manifest;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class RemitReceiptFragment_ViewBinding implements Unbinder {
  public RemitReceiptFragment target;

  public View btnDownloadView;

  public RemitReceiptFragment_ViewBinding(final RemitReceiptFragment target, View source) {
    this.target = target;

    View view;
    target.rootLayout = Utils.castView(Utils.findRequiredView(source, R.id.rootLayout, "field 'rootLayout'"), R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
    target.tvTransactionDate = Utils.castView(Utils.findRequiredView(source, R.id.transaction_date, "field 'tvTransactionDate'"), R.id.transaction_date, "field 'tvTransactionDate'", TextView.class);
    target.tvTransId = Utils.castView(Utils.findRequiredView(source, R.id.trans_id, "field 'tvTransId'"), R.id.trans_id, "field 'tvTransId'", TextView.class);
    target.tvTranAmount = Utils.castView(Utils.findRequiredView(source, R.id.tran_amount, "field 'tvTranAmount'"), R.id.tran_amount, "field 'tvTranAmount'", TextView.class);
    // The title view must exist in the layout, but the fragment keeps no reference to it.
    Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvDetails = Utils.castView(Utils.findRequiredView(source, R.id.rv_details, "field 'rvDetails'"), R.id.rv_details, "field 'rvDetails'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_download, "method 'onViewClicked'");
    btnDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Setting shareAfterSave to false before any permission request makes
        // onRequestPermissionsResult resume with view rather than share once access is granted.
        target.shareAfterSave = false;
        if (target.hasStoragePermission()) {
          target.saveReceipt(false);
        } else {
          // Uses the same request code the fragment checks, so the grant result is routed back to
          // saveReceipt.
          target.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9686);
        }
      }
    });
  }

  @Override
  public void unbind() {
    RemitReceiptFragment target = this.target;
    // A null target means the bindings were already cleared, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.tvTransactionDate = null;
    target.tvTransId = null;
    target.tvTranAmount = null;
    target.rvDetails = null;

    // Dropping the listener removes the anonymous handler, which holds a reference to the
    // fragment.
    btnDownloadView.setOnClickListener(null);
    btnDownloadView = null;
  }
}
