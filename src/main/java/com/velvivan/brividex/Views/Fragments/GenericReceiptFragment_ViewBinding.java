/*
 * Binds a GenericReceiptFragment to its layout, looking up the same six view ids as the V2
 * binding. The download button's debounced handler clears the fragment's pendingShare flag. It
 * then calls shareReceipt(false) when storage permission is held, or requests the permission under
 * code 9686 when it is not. `unbind` nulls these fields and detaches the handler, and a second
 * call throws IllegalStateException.
 */
package com.velvivan.brividex.Views.Fragments;

import android.Manifest;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class GenericReceiptFragment_ViewBinding implements Unbinder {
  public GenericReceiptFragment target;

  public View downloadButton;

  public GenericReceiptFragment_ViewBinding(final GenericReceiptFragment target, View source) {
    this.target = target;

    View view;
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
    target.tvTransactionDate = Utils.findRequiredViewAsType(source, R.id.transaction_date, "field 'tvTransactionDate'", TextView.class);
    target.tvTransId = Utils.findRequiredViewAsType(source, R.id.trans_id, "field 'tvTransId'", TextView.class);
    target.tvTranAmount = Utils.findRequiredViewAsType(source, R.id.tran_amount, "field 'tvTranAmount'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvDetails = Utils.findRequiredViewAsType(source, R.id.rv_details, "field 'rvDetails'", RecyclerView.class);
    // Each required lookup throws when its id is missing from the supplied root view.
    view = Utils.findRequiredView(source, R.id.btn_download, "method 'onViewClicked'");
    downloadButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public  void doClick(View v) {
        // Cleared before the permission check, so a later permission result is handled as a
        // non-share request.
        target.pendingShare = false;
        if (target.hasStoragePermission()) {
          target.shareReceipt(false);
        } else {
          target.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9686);
        }
      }
    });
  }

  @Override
  public void unbind() {
    GenericReceiptFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.tvTransactionDate = null;
    target.tvTransId = null;
    target.tvTranAmount = null;
    target.tvTitle = null;
    target.rvDetails = null;

    downloadButton.setOnClickListener(null);
    // Releasing the button lets the view hierarchy be collected once the bindings are cleared.
    downloadButton = null;
  }
}
