/*
 * Binds BankLinkFailedBottomSheetFragment's annotated views and connects its close icon and button
 * to onViewClicked. The constructor looks up each required id and checks its type. It assigns the
 * views the fragment keeps and only validates the others, such as the radio buttons and root
 * layout. unbind nulls the fragment's fields and detaches both click listeners, and it throws if
 * called a second time.
 */
package com.velvivan.brividex.Features.banklink.fragment.bottomsheet;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

public class BankLinkFailedBottomSheetFragment_ViewBinding implements Unbinder {
  public BankLinkFailedBottomSheetFragment target;

  /**
   * Held only so unbind can remove the button's listener.
   */
  public View fabView;

  /**
   * The close icon has no field on the fragment; this reference exists only to detach its listener
   * in unbind.
   */
  public View closeView;

  public BankLinkFailedBottomSheetFragment_ViewBinding(BankLinkFailedBottomSheetFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the inflated layout, or if the view is not the
    // declared type.
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.errorMessage = Utils.castView(Utils.findRequiredView(source, R.id.error_message, "field 'errorMessage'"), R.id.error_message, "field 'errorMessage'", TextView.class);
    target.ivLinkSuccessful = Utils.castView(Utils.findRequiredView(source, R.id.iv_link_successful, "field 'ivLinkSuccessful'"), R.id.iv_link_successful, "field 'ivLinkSuccessful'", ImageView.class);
    // Both radio buttons are checked for presence and type but not assigned, since the fragment
    // has no fields for them.
    Utils.castView(Utils.findRequiredView(source, R.id.rb_via_mobile_banking, "field 'rbViaMobileBanking'"), R.id.rb_via_mobile_banking, "field 'rbViaMobileBanking'", RadioButton.class);
    Utils.castView(Utils.findRequiredView(source, R.id.rb_via_visting_branch, "field 'rbViaVistingBranch'"), R.id.rb_via_visting_branch, "field 'rbViaVistingBranch'", RadioButton.class);
    target.rgLinkOption = Utils.castView(Utils.findRequiredView(source, R.id.rg_link_option, "field 'rgLinkOption'"), R.id.rg_link_option, "field 'rgLinkOption'", RadioGroup.class);
    target.descMessage = Utils.castView(Utils.findRequiredView(source, R.id.desc_message, "field 'descMessage'"), R.id.desc_message, "field 'descMessage'", TextView.class);
    target.tvNoWorries = Utils.castView(Utils.findRequiredView(source, R.id.tv_no_worries, "field 'tvNoWorries'"), R.id.tv_no_worries, "field 'tvNoWorries'", TextView.class);
    // The root layout is likewise only validated, as a ConstraintLayout.
    Utils.castView(Utils.findRequiredView(source, R.id.root_layout, "field 'rootLayout'"), R.id.root_layout, "field 'rootLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", CustomFloatingButton.class);
    fabView = view;
    // Debounced so that quick repeated taps are suppressed before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Looked up only for its click handler, so the error text names just the method.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be nulled at once while the fields are still cleared through
    // it.
    BankLinkFailedBottomSheetFragment target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.errorMessage = null;
    target.ivLinkSuccessful = null;
    target.rgLinkOption = null;
    target.descMessage = null;
    target.tvNoWorries = null;
    target.fab = null;

    // Detaching the listeners breaks the link from the views back to the fragment through target.
    fabView.setOnClickListener(null);
    fabView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
