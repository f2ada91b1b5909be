/*
 * Links InsurancePaymentListingFragment to its inflated layout. The constructor looks up each
 * required view by id, casts it to the field's type, and assigns it to the fragment. It also makes
 * the close button clear the search text. unbind reverses this by nulling the fields and removing
 * the click listener, and it can run only once per binding.
 */
package com.velvivan.brividex.Features.InsurancePremium.View.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexEditText;

public class InsurancePaymentListingFragment_ViewBinding implements Unbinder {
  public InsurancePaymentListingFragment target;

  /**
   * Kept so unbind can detach the click listener after the fragment's field has been cleared.
   */
  public View buttonCloseView;

  @UiThread
  public InsurancePaymentListingFragment_ViewBinding(final InsurancePaymentListingFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, so a missing view fails at
    // bind time rather than later.
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.cydaFenListingRv, "field 'recyclerView'"), R.id.cydaFenListingRv, "field 'recyclerView'", RecyclerView.class);
    target.etSearchInsurance = Utils.castView(Utils.findRequiredView(source, R.id.et_search_insurance, "field 'etSearchInsurance'"), R.id.et_search_insurance, "field 'etSearchInsurance'", BriviDexEditText.class);
    // The result is not stored; the call only makes the search layout a required part of the
    // inflated view.
    Utils.castView(Utils.findRequiredView(source, R.id.search_layout, "field 'searchLayout'"), R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.button_close, "field 'buttonClose' and method 'onViewClicked'");
    target.buttonClose = Utils.castView(view, R.id.button_close, "field 'buttonClose'", ImageView.class);
    buttonCloseView = view;
    // The debouncing listener ignores taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Setting the text fires any TextWatcher on the field, so clearing it also runs the search
        // listener with an empty string.
        target.etSearchInsurance.setText("");
      }
    });
    target.llErrorLayout = Utils.castView(Utils.findRequiredView(source, R.id.ll_error_layout, "field 'llErrorLayout'"), R.id.ll_error_layout, "field 'llErrorLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InsurancePaymentListingFragment target = this.target;
    // A second unbind call fails here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.etSearchInsurance = null;
    target.buttonClose = null;
    target.llErrorLayout = null;

    // Removing the listener releases the anonymous class's captured reference to the fragment.
    buttonCloseView.setOnClickListener(null);
    buttonCloseView = null;
  }
}
