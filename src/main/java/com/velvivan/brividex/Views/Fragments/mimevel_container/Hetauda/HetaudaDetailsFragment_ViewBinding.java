/*
 * Connects the bill-detail fragment's TextViews and button to its layout, and attaches a debounced
 * click handler to the see-bill text. That handler opens a HetaudaCustomerDetailsDialog listing
 * the fragment's monthly details. unbind clears the fields and detaches the handler.
 */
package com.velvivan.brividex.Views.Fragments.mimevel_container.Hetauda;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.IMERedButton;

import androidx.fragment.app.FragmentActivity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.mimevel.hetauda.HetaudaCustomerDetailsDialog;
import app.mimevel.hetauda.HetaudaDialogDismisser;

import java.util.ArrayList;

public class HetaudaDetailsFragment_ViewBinding implements Unbinder {
  public HetaudaDetailsFragment target;

  /**
   * The see-bill view is kept here so that unbind can remove the click listener it installed.
   */
  public View seeBillView;

  public HetaudaDetailsFragment_ViewBinding(final HetaudaDetailsFragment target, View source) {
    this.target = target;

    target.diyaloConfirmPayBillBtn = Utils.castView(Utils.findRequiredView(source, R.id.diyaloConfirmPayBillBtn, "field 'diyaloConfirmPayBillBtn'"), R.id.diyaloConfirmPayBillBtn, "field 'diyaloConfirmPayBillBtn'", IMERedButton.class);
    target.tvCustomerName = Utils.castView(Utils.findRequiredView(source, R.id.customerNameTxtView, "field 'tvCustomerName'"), R.id.customerNameTxtView, "field 'tvCustomerName'", TextView.class);
    target.tvCustomerId = Utils.castView(Utils.findRequiredView(source, R.id.tv_customer_id, "field 'tvCustomerId'"), R.id.tv_customer_id, "field 'tvCustomerId'", TextView.class);
    target.tvMeterNo = Utils.castView(Utils.findRequiredView(source, R.id.tv_meter_no, "field 'tvMeterNo'"), R.id.tv_meter_no, "field 'tvMeterNo'", TextView.class);
    target.tvAreaNumber = Utils.castView(Utils.findRequiredView(source, R.id.tv_area_number, "field 'tvAreaNumber'"), R.id.tv_area_number, "field 'tvAreaNumber'", TextView.class);
    target.tvAdvanceAvailable = Utils.castView(Utils.findRequiredView(source, R.id.tv_advance_available, "field 'tvAdvanceAvailable'"), R.id.tv_advance_available, "field 'tvAdvanceAvailable'", TextView.class);
    target.tvTotalAmount = Utils.castView(Utils.findRequiredView(source, R.id.totalAmount, "field 'tvTotalAmount'"), R.id.totalAmount, "field 'tvTotalAmount'", TextView.class);
    View view;
    // The description names both the field and the click method, so an error message for a missing
    // tv_see_bill id covers both uses.
    view = Utils.findRequiredView(source, R.id.tv_see_bill, "field 'tvSeeBill' and method 'onViewClicked'");
    target.tvSeeBill = Utils.castView(view, R.id.tv_see_bill, "field 'tvSeeBill'", TextView.class);
    seeBillView = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeated taps, so a double tap opens
    // the dialog once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        HetaudaDetailsFragment kwd = target;
        HetaudaCustomerDetailsDialog cdd = new HetaudaCustomerDetailsDialog();
        Bundle bundle1 = new Bundle();
        bundle1.putBoolean("isDueBill", true);
        // The cast works only if monthlyDetails is an ArrayList at runtime, or null. Any other
        // List type throws ClassCastException at click time.
        bundle1.putParcelableArrayList("keyWorldLinkBill", (ArrayList) kwd.monthlyDetails);
        cdd.setArguments(bundle1);
        // The dismisser wraps the dialog itself and is assigned before show.
        cdd.dialogListener = new HetaudaDialogDismisser(cdd);
        // getActivity is null if the fragment has been detached, so a click must arrive while it
        // is attached, or getSupportFragmentManager throws.
        FragmentActivity fgManger = kwd.getActivity();
        cdd.show(fgManger.getSupportFragmentManager(), "Pending Bill Details");
      }
    });
  }

  @Override
  public void unbind() {
    HetaudaDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.diyaloConfirmPayBillBtn = null;
    target.tvCustomerName = null;
    target.tvCustomerId = null;
    target.tvMeterNo = null;
    target.tvAreaNumber = null;
    target.tvAdvanceAvailable = null;
    target.tvTotalAmount = null;
    target.tvSeeBill = null;

    // Removing the listener releases the anonymous handler, which captures target, so the view no
    // longer holds the fragment after unbind.
    seeBillView.setOnClickListener(null);
    seeBillView = null;
  }
}
