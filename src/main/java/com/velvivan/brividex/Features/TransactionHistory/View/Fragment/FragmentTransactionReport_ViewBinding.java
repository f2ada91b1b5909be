package com.velvivan.brividex.Features.TransactionHistory.View.Fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import app.ui.click.b;
import app.ui.click.c_2;

/**
 * Binds the report's views and wires the download button, which has no field on the target.
 */
public class FragmentTransactionReport_ViewBinding implements Unbinder {
  public FragmentTransactionReport target;

  public View viewBtnDownload;

  public FragmentTransactionReport_ViewBinding(final FragmentTransactionReport target,
      View source) {
    this.target = target;

    View view;
    target.transactionDate = c_2.a(c_2.b(source, R.id.transaction_date, "field 'transactionDate'"), R.id.transaction_date, "field 'transactionDate'", TextView.class);
    target.transId = c_2.a(c_2.b(source, R.id.trans_id, "field 'transId'"), R.id.trans_id, "field 'transId'", TextView.class);
    target.tranAmount = c_2.a(c_2.b(source, R.id.tran_amount, "field 'tranAmount'"), R.id.tran_amount, "field 'tranAmount'", TextView.class);
    target.tvTransName = c_2.a(c_2.b(source, R.id.tv_trans_name, "field 'tvTransName'"), R.id.tv_trans_name, "field 'tvTransName'", TextView.class);
    target.recyclerViewTransactionDetails = c_2.a(c_2.b(source, R.id.recycler_view_transaction_details, "field 'recyclerViewTransactionDetails'"), R.id.recycler_view_transaction_details, "field 'recyclerViewTransactionDetails'", RecyclerView.class);
    target.rootLayout = c_2.a(c_2.b(source, R.id.rootLayout, "field 'rootLayout'"), R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
    // The string names onViewClicked, but the listener below runs its own download logic instead.
    view = c_2.b(source, R.id.btn_download, "method 'onViewClicked'");
    viewBtnDownload = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        // Clearing sharePending makes a later permission grant resume as a download rather than a
        // share. It uses the same code 9686, so one result handler covers both paths.
        target.sharePending = false;
        if (target.hasStoragePermission()){
          target.saveReport(false);
        } else {
          String permission[] = { "android.permission.WRITE_EXTERNAL_STORAGE" };
          target.requestPermissions(permission, 9686);
        }
      }
    });
  }

  /**
   * Called from the fragment's onDestroyView. Throws IllegalStateException if the bindings were
   * already cleared.
   */
  @Override
  public void unbind() {
    FragmentTransactionReport target = this.target;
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
