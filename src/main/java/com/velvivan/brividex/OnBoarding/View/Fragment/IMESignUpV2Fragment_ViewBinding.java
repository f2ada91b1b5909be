/*
 * Attaches the sign-up fragment's nine view fields from its inflated layout and routes taps on the
 * floating button and the login link to the fragment's onViewClicked. Each view is fetched with
 * findRequiredView, so a missing id fails while this object is being built instead of showing up
 * later as a null field. The login link is not a field on the fragment; its view is held only in
 * viewLogin so that unbind can remove its listener.
 */
package com.velvivan.brividex.OnBoarding.View.Fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

public class IMESignUpV2Fragment_ViewBinding implements Unbinder {
  public IMESignUpV2Fragment target;

  public View viewFab;

  public View viewLogin;

  public IMESignUpV2Fragment_ViewBinding(final IMESignUpV2Fragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", CustomFloatingButton.class);
    viewFab = view;
    // Both click listeners forward the clicked view, so onViewClicked must switch on its id to
    // tell the button from the link.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.root_layout, "field 'rootLayout'");
    target.rootLayout = Utils.castView(view, R.id.root_layout, "field 'rootLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_country_code, "field 'etCountryCode'");
    target.etCountryCode = Utils.castView(view, R.id.tv_country_code, "field 'etCountryCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.spnCountry, "field 'spnCountry'");
    target.spnCountry = Utils.castView(view, R.id.spnCountry, "field 'spnCountry'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_goToSignUp, "field 'tvSignUpPolicy'");
    target.tvSignUpPolicy = Utils.castView(view, R.id.tv_goToSignUp, "field 'tvSignUpPolicy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ct_country_layout, "field 'ctCountryLayout'");
    target.ctCountryLayout = Utils.castView(view, R.id.ct_country_layout, "field 'ctCountryLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.input_layout1_cons, "field 'inputLayout'");
    target.inputLayout = Utils.castView(view, R.id.input_layout1_cons, "field 'inputLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.et_msisdn, "field 'etMsisdn'");
    target.etMsisdn = Utils.castView(view, R.id.et_msisdn, "field 'etMsisdn'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_flag, "field 'ivFlag'");
    target.ivFlag = Utils.castView(view, R.id.iv_flag, "field 'ivFlag'", ImageView.class);
    // The lookup exists only to attach the click handler; nothing is assigned on the target.
    view = Utils.findRequiredView(source, R.id.tvLogin, "method 'onViewClicked'");
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    IMESignUpV2Fragment target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fab = null;
    target.rootLayout = null;
    target.etCountryCode = null;
    target.spnCountry = null;
    target.tvSignUpPolicy = null;
    target.ctCountryLayout = null;
    target.inputLayout = null;
    target.etMsisdn = null;
    target.ivFlag = null;
    // Listeners are removed through the stored views so the anonymous listeners no longer hold the
    // fragment.
    viewFab.setOnClickListener(null);
    viewFab = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
  }
}
