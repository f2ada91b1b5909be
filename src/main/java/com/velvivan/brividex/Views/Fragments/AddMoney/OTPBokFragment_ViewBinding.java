/*
 * Binds the views of an OTP entry screen to fields of an OTPBokFragment and makes its floating
 * button submit the entered code. The constructor looks up each required view in the source
 * layout, casts it, and stores it on the fragment. A click on the button checks the code's length,
 * shows progress, builds a JSON request with the reference id and OTP, and sends it with the
 * session token. unbind() may run only once after construction.
 */
package com.velvivan.brividex.Views.Fragments.AddMoney;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexOTPEntryEditText;

import app.core.SessionData;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.payment.callbacks.OtpValidationCallback;
import app.payment.callbacks.TimestampableHolder;
import app.presenter.payment.ViewPresenter;
import app.util.AppUtils;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.gson.JsonObject;

public class OTPBokFragment_ViewBinding implements Unbinder {
  public OTPBokFragment target;

  public View fabView;

  public OTPBokFragment_ViewBinding(OTPBokFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from the source layout, and castView throws if
    // the view is not the given class, so any layout change must keep these ids and types.
    target.desc = Utils.castView(Utils.findRequiredView(source, R.id.desc, "field 'desc'"), R.id.desc, "field 'desc'", TextView.class);
    target.ivBack = Utils.castView(Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.otpPinEntry = Utils.castView(Utils.findRequiredView(source, R.id.otp_pin_entry, "field 'otpPinEntry'"), R.id.otp_pin_entry, "field 'otpPinEntry'", BriviDexOTPEntryEditText.class);
    // The timer view has no field, but the binding still requires it to be present.
    TextView timerText = Utils.castView(Utils.findRequiredView(source, R.id.tv_timer_text, "field 'tvTimerText'"), R.id.tv_timer_text, "field 'tvTimerText'", TextView.class);
    target.rootLayout = Utils.castView(Utils.findRequiredView(source, R.id.root_layout, "field 'rootLayout'"), R.id.root_layout, "field 'rootLayout'", ConstraintLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onProceed'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", CustomFloatingButton.class);
    // Kept so unbind() can remove the click listener after the fragment's fields are cleared.
    fabView = view;
    // The debouncing listener drops rapid repeat taps, so one tap produces at most one validation
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        OTPBokFragment fragment = target;

        // The check counts characters, not digits. For example, "1234" is sent, while "123" or
        // "12345" shows the snackbar instead.
        if (fragment.otpPinEntry.getText().toString().length() == 4) {

          // Validates the entered OTP against the reference id.
          ViewPresenter otpPresenter = fragment.presenter;
          String refId = fragment.refId;
          String otp = fragment.otpPinEntry.getText().toString();
          ((OTPBokFragment) otpPresenter.view).setProgressVisible(true, "Loading");
          JsonObject request = new JsonObject();
          AppUtils.putRequestParams((SessionData) otpPresenter.model, request, "Msisdn", refId, "RefId");
          request.addProperty("OTP", otp);
          String token = ((SessionData) otpPresenter.model).getToken();
          // The same model is cast to both SessionData and TimestampableHolder, so it must
          // implement both.
          TimestampableHolder otpSource = (TimestampableHolder) otpPresenter.model;
          // The validation result is handled by OtpValidationCallback on the presenter's model.
          ApiClient.createService().validateBankOTP(token, request).enqueue(new ApiCallback<>(new OtpValidationCallback(otpSource)));

        } else {
          AppUtils.showSnackbar("OTP length not Valid", fragment.getView());
        }


      }
    });

  }



  @Override
  public void unbind() {
    OTPBokFragment target = this.target;
    // A second call to unbind() fails here because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.desc = null;
    target.ivBack = null;
    target.otpPinEntry = null;
    target.rootLayout = null;
    target.fab = null;

    // The anonymous click listener captures target, so removing it releases that reference from
    // the button.
    fabView.setOnClickListener(null);
    fabView = null;
  }
}
