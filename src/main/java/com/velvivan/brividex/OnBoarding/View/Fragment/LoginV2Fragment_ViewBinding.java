/*
 * Binds LoginV2Fragment's layout in the ButterKnife style. The constructor looks up required
 * views, stores most of them in the fragment's @BindView fields, and sends taps on
 * forgot-password, sign-up, the floating button and the country layout to target.onViewClicked
 * through debouncing listeners. It keeps the clickable views in its own fields. unbind nulls the
 * fragment's fields, detaches those listeners and drops the target, after which a second call
 * throws.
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

public class LoginV2Fragment_ViewBinding implements Unbinder {
  public LoginV2Fragment target;

  public View forgetPassView;

  public View goToSignUpView;

  public View fabView;

  public View countryLayoutView;

  public LoginV2Fragment_ViewBinding(final LoginV2Fragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent from the inflated layout, so a layout
    // change that removes a view fails here.
    target.inputPassword = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'inputPassword'", CustomMaterialInput.class);
    view = Utils.findRequiredView(source, R.id.forgePass, "field 'forgetPass' and method 'onViewClicked'");
    // forgePass is only checked as a TextView. The fragment keeps no field for it.
    Utils.castView(view, R.id.forgePass, "field 'forgetPass'", TextView.class);
    forgetPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goToSignUp, "field 'tvGoToSignUp' and method 'onViewClicked'");
    Utils.castView(view, R.id.tv_goToSignUp, "field 'tvGoToSignUp'", TextView.class);
    goToSignUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    // Stored twice: into target.fab for styling calls, and into fabView so unbind can remove the
    // listener.
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", CustomFloatingButton.class);
    fabView = view;
    // Repeat taps within the debounce window are dropped, so one press starts at most one login
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", CoordinatorLayout.class);
    target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tv_country_code, "field 'tvCountryCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ct_country_layout, "field 'ctCountryLayout' and method 'onViewClicked'");
    // This view is both a field and a click target. Its taps open the country search.
    target.ctCountryLayout = Utils.castView(view, R.id.ct_country_layout, "field 'ctCountryLayout'", ConstraintLayout.class);
    countryLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.inputEmailMsisdn = Utils.findRequiredViewAsType(source, R.id.input_email_msisdn, "field 'inputEmailMsisdn'", CustomMaterialInput.class);
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'ivFlag'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoginV2Fragment target = this.target;
    // The target is nulled first, so a repeated call throws before touching anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputPassword = null;
    target.fab = null;
    target.rootLayout = null;
    target.tvCountryCode = null;
    target.ctCountryLayout = null;
    target.inputEmailMsisdn = null;
    target.ivFlag = null;

    // Removing each listener frees the anonymous classes that hold the fragment.
    forgetPassView.setOnClickListener(null);
    forgetPassView = null;
    goToSignUpView.setOnClickListener(null);
    goToSignUpView = null;
    fabView.setOnClickListener(null);
    fabView = null;
    countryLayoutView.setOnClickListener(null);
    countryLayoutView = null;
  }
}
