/*
 * Connects the fragment's view fields to the inflated layout and disconnects them again. The
 * constructor finds each id in the given view, casts it to the field's type and assigns it.
 * ButterKnife's helpers fail with an error naming the field when a view is missing or has the
 * wrong type. unbind sets the same twelve fields back to null and clears the fragment reference,
 * which also marks the binding as used up.
 */
package com.velvivan.brividex.Views.Fragments.Internet.Norvolor;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

public class NorvolorConfirmationFragment_ViewBinding implements Unbinder {
  /**
   * This reference is non-null from construction until unbind. unbind uses it to detect a second
   * call.
   */
  public NorvolorConfirmationFragment fragment;

  public NorvolorConfirmationFragment_ViewBinding(NorvolorConfirmationFragment fragment,
      View sources) {
    this.fragment = fragment;
    // Each lookup passes the id and a field description, which appear in the error if the view is
    // missing or has a different type.
    fragment.payBillBtn = Utils.castView(Utils.findRequiredView(sources, R.id.norvolorTabProceedBtn, "field 'payBillBtn'"), R.id.norvolorTabProceedBtn, "field 'payBillBtn'", CustomFloatingButton.class);
    fragment.customerName = Utils.castView(Utils.findRequiredView(sources, R.id.tvNorvolorCustomerName, "field 'customerName'"), R.id.tvNorvolorCustomerName, "field 'customerName'", TextView.class);
    fragment.tvUsername = Utils.castView(Utils.findRequiredView(sources, R.id.tvNorvolorUsername, "field 'tvUsername'"), R.id.tvNorvolorUsername, "field 'tvUsername'", TextView.class);
    fragment.norvolorCurrentPlan = Utils.castView(Utils.findRequiredView(sources, R.id.tvNorvolorCurrentPlan, "field 'norvolorCurrentPlan'"), R.id.tvNorvolorCurrentPlan, "field 'norvolorCurrentPlan'", TextView.class);
    fragment.norvolorExpiryDate = Utils.castView(Utils.findRequiredView(sources, R.id.tvNorvolorDeActivationDate, "field 'norvolorExpiryDate'"), R.id.tvNorvolorDeActivationDate, "field 'norvolorExpiryDate'", TextView.class);
    fragment.lblNewPlan = Utils.castView(Utils.findRequiredView(sources, R.id.norvolorNewPlan, "field 'lblNewPlan'"), R.id.norvolorNewPlan, "field 'lblNewPlan'", TextView.class);
    fragment.lblExceedDay = Utils.castView(Utils.findRequiredView(sources, R.id.exceedDay, "field 'lblExceedDay'"), R.id.exceedDay, "field 'lblExceedDay'", TextView.class);
    fragment.norvolorNewPlan = Utils.castView(Utils.findRequiredView(sources, R.id.tvNorvolorNewPlan, "field 'norvolorNewPlan'"), R.id.tvNorvolorNewPlan, "field 'norvolorNewPlan'", TextView.class);
    fragment.norvolorExceedDays = Utils.castView(Utils.findRequiredView(sources, R.id.tvNorvolorExceedDay, "field 'norvolorExceedDays'"), R.id.tvNorvolorExceedDay, "field 'norvolorExceedDays'", TextView.class);
    fragment.lblAmount = Utils.castView(Utils.findRequiredView(sources, R.id.amount, "field 'lblAmount'"), R.id.amount, "field 'lblAmount'", TextView.class);
    fragment.norvolorAmount = Utils.castView(Utils.findRequiredView(sources, R.id.tvNorvolorTotalAmount, "field 'norvolorAmount'"), R.id.tvNorvolorTotalAmount, "field 'norvolorAmount'", TextView.class);
    fragment.norvolorPackageSpinner = Utils.castView(Utils.findRequiredView(sources, R.id.norvolorPackageSpinner, "field 'norvolorPackageSpinner'"), R.id.norvolorPackageSpinner, "field 'norvolorPackageSpinner'", Spinner.class);
    // Because this view is required, the layout must contain tvNorvoLorNewPlanError or
    // construction fails, even though the result is kept only in a local variable.
    TextView norvoLorNewPlanError = Utils.castView(Utils.findRequiredView(sources, R.id.tvNorvoLorNewPlanError, "field 'norvoLorNewPlanError'"), R.id.tvNorvoLorNewPlanError, "field 'norvoLorNewPlanError'", TextView.class);
  }

  @Override
  public void unbind() {
    NorvolorConfirmationFragment fragment = this.fragment;
    // A second unbind throws here instead of silently nulling fields that are already null.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared before the fields, so any later unbind call sees null and throws.
    this.fragment = null;
    // From here until the next bind, the fragment's view fields are null and any code that touches
    // them fails.
    fragment.payBillBtn = null;
    fragment.customerName = null;
    fragment.tvUsername = null;
    fragment.norvolorCurrentPlan = null;
    fragment.norvolorExpiryDate = null;
    fragment.lblNewPlan = null;
    fragment.lblExceedDay = null;
    fragment.norvolorNewPlan = null;
    fragment.norvolorExceedDays = null;
    fragment.lblAmount = null;
    fragment.norvolorAmount = null;
    fragment.norvolorPackageSpinner = null;
  }
}
