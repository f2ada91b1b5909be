/*
 * Connects ForgotPasswordOrMpinFragment to its inflated layout. The constructor finds each
 * required view by id, casts it to the field's type and assigns it to the fragment. It also routes
 * taps on the floating button and on the country row to onViewClicked. unbind reverses this by
 * clearing the fragment's view fields and both click listeners, and it may run only once per
 * binding.
 */
package com.velvivan.brividex.OnBoarding.View.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

public class ForgotPasswordOrMpinFragment_ViewBinding implements Unbinder {
  public ForgotPasswordOrMpinFragment target;

  /**
   * Kept only so unbind can remove the click listener set on the button.
   */
  public View fabView;

  /**
   * Kept only so unbind can remove the click listener set on the country row.
   */
  public View countryLayoutView;

  public ForgotPasswordOrMpinFragment_ViewBinding(final ForgotPasswordOrMpinFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout. The description string names
    // the field and method for that error.
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", CustomFloatingButton.class);
    fabView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rootLayout = Utils.castView(Utils.findRequiredView(source, R.id.root_layout, "field 'rootLayout'"),
        R.id.root_layout, "field 'rootLayout'", CoordinatorLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_country_code, "field 'tvCountryCode'");
    target.tvCountryCode = Utils.castView(view, R.id.tv_country_code, "field 'tvCountryCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ct_country_layout, "field 'ctCountryLayout' and method 'onViewClicked'");
    target.ctCountryLayout = Utils.castView(view, R.id.ct_country_layout, "field 'ctCountryLayout'", ConstraintLayout.class);
    countryLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.input_email_msisdn, "field 'inputEmailMsisdn'");
    target.inputEmailMsisdn = Utils.castView(view, R.id.input_email_msisdn, "field 'inputEmailMsisdn'", CustomMaterialInput.class);
    target.ivFlag = Utils.castView(Utils.findRequiredView(source, R.id.iv_flag, "field 'ivFlag'"),
        R.id.iv_flag, "field 'ivFlag'", ImageView.class);
  }

  @Override
  public void unbind() {
    ForgotPasswordOrMpinFragment target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fab = null;
    target.rootLayout = null;
    target.tvCountryCode = null;
    target.ctCountryLayout = null;
    target.inputEmailMsisdn = null;
    target.ivFlag = null;

    // The listeners are removed after the fields are nulled. The saved views stay reachable here
    // even though the fragment's references are gone.
    fabView.setOnClickListener(null);
    fabView = null;
    countryLayoutView.setOnClickListener(null);
    countryLayoutView = null;
  }
}
