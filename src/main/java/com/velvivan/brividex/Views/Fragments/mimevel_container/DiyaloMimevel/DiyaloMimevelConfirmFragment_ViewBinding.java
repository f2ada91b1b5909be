/*
 * Connects DiyaloMimevelConfirmFragment's public view fields to views found by id in the inflated
 * layout, puts a debounced click listener on the root view, and undoes both in unbind. Every
 * lookup uses findRequiredView followed by castView, so a layout that lacks one of these ids, or
 * holds a view of another type under it, fails in the constructor rather than on first use.
 * Several views are looked up only into local variables, and these still have to exist in the
 * layout. unbind may run only once: target is cleared first, so a second call throws.
 */
package com.velvivan.brividex.Views.Fragments.mimevel_container.DiyaloMimevel;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DiyaloMimevelConfirmFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the binding as already
   * released.
   */
  public DiyaloMimevelConfirmFragment target;

  /**
   * Kept so that unbind can remove the click listener it set on the root view.
   */
  public View rootView;

  @UiThread
  public DiyaloMimevelConfirmFragment_ViewBinding(final DiyaloMimevelConfirmFragment target,
      View source) {
    // The field is set first so that unbind can later find the fragment whose view fields it must
    // clear.
    this.target = target;

    // findRequiredView throws IllegalStateException naming the quoted field when the id is absent,
    // and castView throws when the found view is not of the given class; every lookup below
    // follows this pattern.
    target.payBillBtn = Utils.castView(Utils.findRequiredView(source, R.id.diyaloConfirmPayBillBtn, "field 'payBillBtn'"), R.id.diyaloConfirmPayBillBtn, "field 'payBillBtn'", Button.class);
    // rlCustomerCode is found and type-checked but kept only in a local variable, so the fragment
    // has no reference to it, yet the layout must still contain it as a RelativeLayout.
    RelativeLayout rlCustomerCode = Utils.castView(Utils.findRequiredView(source, R.id.rl_customer_code, "field 'rlCustomerCode'"), R.id.rl_customer_code, "field 'rlCustomerCode'", RelativeLayout.class);
    target.rlMeterNo = Utils.castView(Utils.findRequiredView(source, R.id.rl_meter_no, "field 'rlMeterNo'"), R.id.rl_meter_no, "field 'rlMeterNo'", RelativeLayout.class);
    target.customerCode = Utils.castView(Utils.findRequiredView(source, R.id.customerCodeTxtView, "field 'customerCode'"), R.id.customerCodeTxtView, "field 'customerCode'", TextView.class);
    target.neaScNo = Utils.castView(Utils.findRequiredView(source, R.id.dueDateTxtView, "field 'neaScNo'"), R.id.dueDateTxtView, "field 'neaScNo'", TextView.class);
    target.neaCustomerName = Utils.castView(Utils.findRequiredView(source, R.id.customerNameTxtView, "field 'neaCustomerName'"), R.id.customerNameTxtView, "field 'neaCustomerName'", TextView.class);
    target.customerAddress = Utils.castView(Utils.findRequiredView(source, R.id.tv_customer_address, "field 'customerAddress'"), R.id.tv_customer_address, "field 'customerAddress'", TextView.class);
    target.lblMeterNo = Utils.castView(Utils.findRequiredView(source, R.id.lbl_meter_no, "field 'lblMeterNo'"), R.id.lbl_meter_no, "field 'lblMeterNo'", TextView.class);
    target.meterNo = Utils.castView(Utils.findRequiredView(source, R.id.tv_meter_no, "field 'meterNo'"), R.id.tv_meter_no, "field 'meterNo'", TextView.class);
    target.lblDueAmount = Utils.castView(Utils.findRequiredView(source, R.id.lbl_due_amount, "field 'lblDueAmount'"), R.id.lbl_due_amount, "field 'lblDueAmount'", TextView.class);
    target.grandTotalAmount = Utils.castView(Utils.findRequiredView(source, R.id.dueAmountTxtView, "field 'grandTotalAmount'"), R.id.dueAmountTxtView, "field 'grandTotalAmount'", TextView.class);
    target.lblDueDate = Utils.castView(Utils.findRequiredView(source, R.id.lbl_due_date, "field 'lblDueDate'"), R.id.lbl_due_date, "field 'lblDueDate'", TextView.class);
    target.rlPreviousDues = Utils.castView(Utils.findRequiredView(source, R.id.rl_previous_dues, "field 'rlPreviousDues'"), R.id.rl_previous_dues, "field 'rlPreviousDues'", RelativeLayout.class);
    target.prevoiusDuesTxtView = Utils.castView(Utils.findRequiredView(source, R.id.previousDuesTxtView, "field 'prevoiusDuesTxtView'"), R.id.previousDuesTxtView, "field 'prevoiusDuesTxtView'", TextView.class);
    // neaMinAmount, semiColon, neaMinAmountTitle and rlNeaMinAmountTitle are likewise kept only in
    // locals, so they are required to exist with these types while the fragment holds none of
    // them.
    TextView neaMinAmount = Utils.castView(Utils.findRequiredView(source, R.id.minAmountTxtView, "field 'neaMinAmount'"), R.id.minAmountTxtView, "field 'neaMinAmount'", TextView.class);
    TextView semiColon = Utils.castView(Utils.findRequiredView(source, R.id.tv_Separator4, "field 'semiColon'"), R.id.tv_Separator4, "field 'semiColon'", TextView.class);
    TextView neaMinAmountTitle = Utils.castView(Utils.findRequiredView(source, R.id.minAmountTitleTxtView, "field 'neaMinAmountTitle'"), R.id.minAmountTitleTxtView, "field 'neaMinAmountTitle'", TextView.class);
    RelativeLayout rlNeaMinAmountTitle = Utils.castView(Utils.findRequiredView(source, R.id.rl_minAmountTitleTxtView, "field 'rlNeaMinAmountTitle'"), R.id.rl_minAmountTitleTxtView, "field 'rlNeaMinAmountTitle'", RelativeLayout.class);
    target.viewDetail = Utils.castView(Utils.findRequiredView(source, R.id.tv_viewDuesDetail, "field 'viewDetail'"), R.id.tv_viewDuesDetail, "field 'viewDetail'", TextView.class);
    // The view must be an EditText, because the fragment reads its text and adds a text watcher to
    // it.
    target.totalPayableAmount = Utils.castView(Utils.findRequiredView(source, R.id.diyaloBillAmountEdTxt, "field 'totalPayableAmount'"), R.id.diyaloBillAmountEdTxt, "field 'totalPayableAmount'", EditText.class);
    target.tvAdvancePaymentNote = Utils.castView(Utils.findRequiredView(source, R.id.tv_advance_payment_note, "field 'tvAdvancePaymentNote'"), R.id.tv_advance_payment_note, "field 'tvAdvancePaymentNote'", TextView.class);
    target.tvCurrentMonthFine = Utils.castView(Utils.findRequiredView(source, R.id.tvCurrentMonthFine, "field 'tvCurrentMonthFine'"), R.id.tvCurrentMonthFine, "field 'tvCurrentMonthFine'", TextView.class);
    target.llCurentMonthFine = Utils.castView(Utils.findRequiredView(source, R.id.llCurentMonthFine, "field 'llCurentMonthFine'"), R.id.llCurentMonthFine, "field 'llCurentMonthFine'", LinearLayout.class);
    target.tvCurrentMonthDiscount = Utils.castView(Utils.findRequiredView(source, R.id.tvCurrentMonthDiscount, "field 'tvCurrentMonthDiscount'"), R.id.tvCurrentMonthDiscount, "field 'tvCurrentMonthDiscount'", TextView.class);
    target.llCurentMonthDiscount = Utils.castView(Utils.findRequiredView(source, R.id.llCurentMonthDiscount, "field 'llCurentMonthDiscount'"), R.id.llCurentMonthDiscount, "field 'llCurentMonthDiscount'", LinearLayout.class);
    target.tvTotalCreditSales = Utils.castView(Utils.findRequiredView(source, R.id.tvTotalCreditSales, "field 'tvTotalCreditSales'"), R.id.tvTotalCreditSales, "field 'tvTotalCreditSales'", TextView.class);
    target.llTotalSales = Utils.castView(Utils.findRequiredView(source, R.id.llTotalSales, "field 'llTotalSales'"), R.id.llTotalSales, "field 'llTotalSales'", LinearLayout.class);
    target.llAmount = Utils.castView(Utils.findRequiredView(source, R.id.ll_amount, "field 'llAmount'"), R.id.ll_amount, "field 'llAmount'", LinearLayout.class);
    target.llCurrentMonthDues = Utils.castView(Utils.findRequiredView(source, R.id.llCurrentMonthDues, "field 'llCurrentMonthDues'"), R.id.llCurrentMonthDues, "field 'llCurrentMonthDues'", LinearLayout.class);
    target.tvCurrentMonthDues = Utils.castView(Utils.findRequiredView(source, R.id.tvCurrentMonthDues, "field 'tvCurrentMonthDues'"), R.id.tvCurrentMonthDues, "field 'tvCurrentMonthDues'", TextView.class);
    // The quoted description appears only in the exception message if ll_root is missing.
    View view = Utils.findRequiredView(source, R.id.ll_root, "method 'onRootSelected'");
    rootView = view;
    // DebouncingOnClickListener ignores clicks that arrive shortly after one it has already passed
    // on, so only the first of several quick taps reaches doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The root click has no action of its own.
        target.getClass();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the fragment reachable after this.target is cleared, so that its fields
    // can still be nulled below.
    DiyaloMimevelConfirmFragment target = this.target;
    // A second call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field the constructor assigned is set back to null; the local-only views need no
    // clearing because nothing kept them.
    target.payBillBtn = null;
    target.rlMeterNo = null;
    target.customerCode = null;
    target.neaScNo = null;
    target.neaCustomerName = null;
    target.customerAddress = null;
    target.lblMeterNo = null;
    target.meterNo = null;
    target.lblDueAmount = null;
    target.grandTotalAmount = null;
    target.lblDueDate = null;
    target.rlPreviousDues = null;
    target.prevoiusDuesTxtView = null;
    target.viewDetail = null;
    target.totalPayableAmount = null;
    target.tvAdvancePaymentNote = null;
    target.tvCurrentMonthFine = null;
    target.llCurentMonthFine = null;
    target.tvCurrentMonthDiscount = null;
    target.llCurentMonthDiscount = null;
    target.tvTotalCreditSales = null;
    target.llTotalSales = null;
    target.llAmount = null;
    target.llCurrentMonthDues = null;
    target.tvCurrentMonthDues = null;

    // The anonymous listener captured the final target parameter, so removing it from the root
    // view drops that reference before rootView is released.
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
