/*
 * Connects FragmentTransactionReport's view fields to views in its layout, wires the btn_download
 * button, and undoes both in unbind. The constructor looks up each required view by id, casts it
 * to the field's type and stores it on the target. A button click clears sharePending and saves
 * the report for viewing, or asks for storage permission with the same request code 9686 that the
 * fragment's result callback checks.
 */
package com.velvivan.brividex.Features.TransactionHistory.View.Fragment;

import android.Manifest;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FragmentTransactionReport_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also uses it as the marker that bindings are already cleared.
   */
  public FragmentTransactionReport target;

  /**
   * Kept so unbind can remove the click listener.
   */
  public View viewBtnDownload;

  public FragmentTransactionReport_ViewBinding(final FragmentTransactionReport target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when source has no view with the id, naming the quoted field in its
    // message, so every id below must be in the layout.
    target.transactionDate = Utils.castView(Utils.findRequiredView(source, R.id.transaction_date, "field 'transactionDate'"), R.id.transaction_date, "field 'transactionDate'", TextView.class);
    target.transId = Utils.castView(Utils.findRequiredView(source, R.id.trans_id, "field 'transId'"), R.id.trans_id, "field 'transId'", TextView.class);
    target.tranAmount = Utils.castView(Utils.findRequiredView(source, R.id.tran_amount, "field 'tranAmount'"), R.id.tran_amount, "field 'tranAmount'", TextView.class);
    target.tvTransName = Utils.castView(Utils.findRequiredView(source, R.id.tv_trans_name, "field 'tvTransName'"), R.id.tv_trans_name, "field 'tvTransName'", TextView.class);
    target.recyclerViewTransactionDetails = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view_transaction_details, "field 'recyclerViewTransactionDetails'"), R.id.recycler_view_transaction_details, "field 'recyclerViewTransactionDetails'", RecyclerView.class);
    target.rootLayout = Utils.castView(Utils.findRequiredView(source, R.id.rootLayout, "field 'rootLayout'"), R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_download, "method 'onViewClicked'");
    viewBtnDownload = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not start
    // two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // false makes the permission callback, if it runs, view the file instead of sharing it.
        target.sharePending = false;
        if (target.hasStoragePermission()){
          target.saveReport(false);
        } else {
          String permission[] = { Manifest.permission.WRITE_EXTERNAL_STORAGE };
          target.requestPermissions(permission, 9686);
        }
      }
    });
  }

  @Override
  public void unbind() {
    FragmentTransactionReport target = this.target;
    // A second unbind call throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transactionDate = null;
    target.transId = null;
    target.tranAmount = null;
    target.tvTransName = null;
    target.recyclerViewTransactionDetails = null;
    target.rootLayout = null;

    viewBtnDownload.setOnClickListener(null);
    viewBtnDownload = null;
  }
}
