/*
 * Binds the detail fragment's six view fields from its root view and routes taps on the PDF icon,
 * the "see receipt" text and the cancel text to `onViewClicked`. Each tap goes through a
 * debouncing listener, so repeated quick taps result in one call. `ll_cancel_transaction` is only
 * looked up and cast, not stored. `unbind` nulls the fields, removes the three click listeners and
 * can run only once.
 */
package com.velvivan.brividex.Features.TransactionHistory.View.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoSemiBoldTextView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class TransactionHistoryDetailFragment_ViewBinding implements Unbinder {
  public TransactionHistoryDetailFragment target;

  public View viewPdf;

  public View viewSeeReceipt;

  public View viewCancel;

  public TransactionHistoryDetailFragment_ViewBinding(
      final TransactionHistoryDetailFragment target, View source) {
    this.target = target;

    View view;
    // Each `findRequiredView` throws when its id is missing, and `castView` throws when the view
    // is not of the stated class. A layout change must keep these ids and types.
    target.container = Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", RelativeLayout.class);
    target.imageView = Utils.castView(Utils.findRequiredView(source, R.id.imageView, "field 'imageView'"), R.id.imageView, "field 'imageView'", ImageView.class);
    target.tvTxnName = Utils.castView(Utils.findRequiredView(source, R.id.tvTxnName, "field 'tvTxnName'"), R.id.tvTxnName, "field 'tvTxnName'", TextView.class);
    target.tvTxnDetail = Utils.castView(Utils.findRequiredView(source, R.id.tvTxnDetail, "field 'tvTxnDetail'"), R.id.tvTxnDetail, "field 'tvTxnDetail'", NunitoSemiBoldTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_pdf, "field 'ivPdf' and method 'onViewClicked'");
    Utils.castView(view, R.id.iv_pdf, "field 'ivPdf'", ImageView.class);
    viewPdf = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {

            // The clicked view is passed on so `onViewClicked` can tell the buttons apart by id.
            target.onViewClicked(clickedView);
          }
        });
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_see_receipt, "field 'tvSeeReceipt' and method 'onViewClicked'");
    Utils.castView(view, R.id.tv_see_receipt, "field 'tvSeeReceipt'", NunitoSemiBoldTextView.class);
    viewSeeReceipt = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {

            target.onViewClicked(clickedView);
          }
        });
    target.contactShotName = Utils.castView(Utils.findRequiredView(source, R.id.tv_contact_twoAlpha, "field 'contactShotName'"), R.id.tv_contact_twoAlpha, "field 'contactShotName'", TextView.class);
    // The lookup still requires `ll_cancel_transaction` in this layout even though nothing keeps
    // the result.
    Utils.castView(Utils.findRequiredView(source, R.id.ll_cancel_transaction, "field 'llCancelTransaction'"), R.id.ll_cancel_transaction, "field 'llCancelTransaction'", RelativeLayout.class);
    // `tv_cancel` is bound only for its click, so no field on the fragment refers to it.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    viewCancel = view;
    view.setOnClickListener(

        new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {

            target.onViewClicked(clickedView);
          }
        });
  }

  @Override
  public void unbind() {
    TransactionHistoryDetailFragment target = this.target;
    // `target` is cleared first, so a repeated `unbind` fails fast instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.imageView = null;
    target.tvTxnName = null;
    target.tvTxnDetail = null;
    target.recyclerView = null;
    target.contactShotName = null;

    // The listeners are removed so the released views no longer call into the fragment.
    viewPdf.setOnClickListener(null);
    viewPdf = null;
    viewSeeReceipt.setOnClickListener(null);
    viewSeeReceipt = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
