/*
 * Connects a GenericReceiptFragmentV2 to its inflated layout by assigning six required views to
 * the fragment's fields. It also gives the download button a debounced handler that saves the
 * receipt without sharing, asking for storage permission first. `unbind` clears the same fields
 * and the handler and can run only once per instance.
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

public class GenericReceiptFragmentV2_ViewBinding implements Unbinder {
  public GenericReceiptFragmentV2 target;

  public View downloadButton;

  public GenericReceiptFragmentV2_ViewBinding(final GenericReceiptFragmentV2 target,
      View source) {
    this.target = target;

    View view;
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
    target.tvTransactionDate = Utils.findRequiredViewAsType(source, R.id.transaction_date, "field 'tvTransactionDate'", TextView.class);
    target.tvTransId = Utils.findRequiredViewAsType(source, R.id.trans_id, "field 'tvTransId'", TextView.class);
    target.tvTranAmount = Utils.findRequiredViewAsType(source, R.id.tran_amount, "field 'tvTranAmount'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvDetails = Utils.findRequiredViewAsType(source, R.id.rv_details, "field 'rvDetails'", RecyclerView.class);
    // A missing btn_download makes findRequiredView throw, so the fragment's layout must contain
    // it.
    view = Utils.findRequiredView(source, R.id.btn_download, "method 'onViewClicked'");
    downloadButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public  void doClick(View v) {
        // Resets the flag so that, if permission is granted later, the callback saves the receipt
        // instead of sharing it.
        target.share = false;
        if (target.hasStoragePermission()) {
          target.saveOrShareReceipt(false);
        } else {
          target.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9686);
        }
      }
    });
  }

  @Override
  public void unbind() {
    GenericReceiptFragmentV2 target = this.target;
    // A second unbind call throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.tvTransactionDate = null;
    target.tvTransId = null;
    target.tvTranAmount = null;
    target.tvTitle = null;
    target.rvDetails = null;

    // Detaching the listener drops the anonymous handler's reference to the fragment.
    downloadButton.setOnClickListener(null);
    downloadButton = null;
  }
}
