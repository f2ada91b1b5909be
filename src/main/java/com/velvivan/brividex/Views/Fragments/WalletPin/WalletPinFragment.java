/*
 * Collects a four-digit wallet PIN through a custom keypad, with an optional fingerprint unlock in
 * front of it. onAttach takes the host activity as the StringResultCallback that receives the PIN.
 * onViewCreated binds the views, connects the keypad to the PIN field and shows either the
 * fingerprint sheet or the PIN layout. Which one depends on a shared-preference flag and on
 * fingerprint enrollment. onResume starts a fingerprint scan and onPause cancels it through the
 * helper's cancellation signal; repeated fingerprint errors turn the fingerprint option off and
 * fall back to the PIN layout.
 */
package com.velvivan.brividex.Views.Fragments.WalletPin;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CirclePinEdittext.CirclePinField;
import com.velvivan.brividex.Views.Utils.CustomPinKeyboard;

import app.fingerprint.FingerprintHelper;
import app.ui.base.BaseIMEFragment;
import app.wallet.fingerprint.FingerprintIconStarter;
import app.ui.listeners.StringResultCallback;
import app.util.AppUtils;
import app.wallet.main.common.util.pinfield.listeners.PinCompleteListener;

public class WalletPinFragment extends BaseIMEFragment
        implements View.OnClickListener, FingerprintHelper.PinCallback {
  public static final int INITIAL_PIN_STATE = 0;
  @BindView(R.id.walletPinEditText)
  public CirclePinField pinEdTxt;
  @BindView(R.id.ln_fingerLayout)
  public RelativeLayout fingerprintLayout;
  @BindView(R.id.iv_fingerprintIcon)
  public ImageView fingerprintIcon;
  @BindView(R.id.fingerprintBottomSheet)
  public RelativeLayout fingerprintBottomSheet;
  @BindView(R.id.pinLayout)
  public ConstraintLayout pinLayout;
  @BindView(R.id.iv_touchLayout)
  public ImageView touchLayout;
  @BindView(R.id.blank_view)
  public View blankView;
  @BindView(R.id.tv_fingerprintMesz)
  public TextView fingerprintMesz;
  @BindView(R.id.keyboard)
  public CustomPinKeyboard keyboard;
  /**
   * The host activity, cast in onAttach; submitPin hands it the finished PIN.
   */
  public StringResultCallback pinListener;
  /**
   * Saved in onAttach and used for resource lookups in onViewCreated and onFingerprintError.
   */
  public Context context;
  public Animation fadeInAnimation;
  public Animation slideUpAnimation;
  public FingerprintHelper fingerprintHelper;
  /**
   * Counts fingerprint errors other than cancellations. The shown code only ever increments it, so
   * the count lasts for the life of this fragment instance.
   */
  public int failedAttempts = 0;

  /**
   * Only a text of exactly four characters reaches the listener. Anything shorter, such as "123",
   * gets a 500 ms shake of the field, a 500 ms vibration and a snackbar instead.
   */
  public final void submitPin() {
    final String pinStr = pinEdTxt.getText().toString();
    if (pinStr.length() == 4) {
      pinListener.onValueSelected(pinStr);
    } else {
      // The keyframe offsets shrink from 25 to 15 to 6 and end at 0, so the field comes back to
      // its resting position.
      ObjectAnimator.ofFloat(pinEdTxt, "translationX",
          new float[]{0, 25, -25, 25, -25, 15, -15, 6, -6, 0}).setDuration(500).start();
      AppUtils.vibrate(getContext(), 500);
      showMessageInSnackbar(getString(R.string.pin_must_be_of_four_digit));
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                 Bundle savedInstanceState) {
    return inflater.inflate(R.layout.wallet_pin_fragment, container, false);
  }

  @Override
  public void onPause() {
    super.onPause();

    // startFingerprintReading sets the callback and its signal only when a scan really starts.
    // These null checks cover the case where none did.
    if (fingerprintHelper.callback != null && fingerprintHelper.callback.cancellationSignal != null) {
      fingerprintHelper.callback.cancellationSignal.cancel();
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // The on-screen keypad replaces the system keyboard, so the system soft input is kept hidden.
    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    ButterKnife.bind(this, view);
    // A null listener still marks the view clickable, so taps on it are consumed and don't reach
    // views underneath.
    pinLayout.setOnClickListener(null);

    fingerprintHelper = new FingerprintHelper(getContext(), WalletPinFragment.this);

    touchLayout.setVisibility(View.GONE);

    fadeInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_animation);
    slideUpAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_up);

    // This is the same check startFingerprintReading makes, so the fingerprint sheet is only shown
    // when a scan will also be started.
    if (BRIVIDEXApplication.sharedPreferences.getBoolean("lock_enabled_fingerprint", false) &&
            fingerprintHelper.isFingerprintEnrolled()) {
      fingerprintBottomSheet.setVisibility(View.VISIBLE);
      touchLayout.setVisibility(View.VISIBLE);
      touchLayout.startAnimation(fadeInAnimation);
      fingerprintBottomSheet.startAnimation(slideUpAnimation);
      // INVISIBLE rather than GONE keeps the PIN layout's space in the layout while the
      // fingerprint sheet is shown.
      pinLayout.setVisibility(View.INVISIBLE);

    } else {
      showPinLayout();
    }

    blankView.setOnClickListener(null);

    pinEdTxt.setTextIsSelectable(false);

    // Focus is requested 100 ms later so that it is taken after the view has been laid out.
    Handler handler = new Handler();
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        pinEdTxt.requestFocus();
      }
    }, 100);

    // Keypad presses are written into the PIN field through an input connection created from the
    // field itself.
    InputConnection ic = pinEdTxt.onCreateInputConnection(new EditorInfo());
    keyboard.setInputConnection(ic);
    keyboard.setListener(new CustomPinKeyboard.KeyboardListener() {
      @Override
      public void onClear() {
        pinEdTxt.setText("");
      }

      @Override
      public void onFocus() {
        pinEdTxt.requestFocus();
      }

      @Override
      public void onBack() {
        getActivity().onBackPressed();
      }
    });
    // Submission is posted 50 ms after the fourth digit, so the last digit is drawn before
    // submitPin reads the text.
    pinEdTxt.setOnTextCompleteListener(new PinCompleteListener() {
      @Override
      public boolean onComplete(String text) {
        if (text.length() == 4) {
          new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
              submitPin();
            }
          }, 50);
        }
        return true;
      }
    });

    // Allows vector drawables from resources, such as ic_circle below, to load through the compat
    // path.
    AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

    fingerprintIcon.setBackground(VectorDrawableCompat.create(context.getResources(),
            R.drawable.ic_circle, null));

    Runnable mActivateFingerprintReader = new FingerprintIconStarter(this);
    fingerprintIcon.postDelayed(mActivateFingerprintReader, 500);

  }

  /**
   * Used both when fingerprint unlock is unavailable and after too many fingerprint failures. It
   * hides every fingerprint view and shows the PIN entry.
   */
  public final void showPinLayout() {
    fingerprintLayout.setVisibility(View.GONE);
    fingerprintBottomSheet.setVisibility(View.GONE);
    pinLayout.setVisibility(View.VISIBLE);
    touchLayout.setVisibility(View.GONE);
  }

  /**
   * Hardware presence is re-checked on each call and stored on the helper as its listening flag. Each run creates a new
   * callback and CancellationSignal, so later cancels stop the current scan.
   */
  private void startFingerprintReading() {
    // The preference is read again on every resume. Once onFingerprintError turns it off, no new
    // scan starts.
    if (BRIVIDEXApplication.sharedPreferences.getBoolean("lock_enabled_fingerprint", false) &&
            fingerprintHelper.isFingerprintEnrolled()) {
      FingerprintHelper helper = fingerprintHelper;
      Context helperContext = helper.context;
      // Authentication only starts when fingerprint hardware is present
      boolean hardwareDetected = FingerprintManagerCompat.from(helperContext).isHardwareDetected();
      helper.listening = hardwareDetected;
      if (hardwareDetected && helper.isFingerprintEnrolled()) {
        FingerprintHelper.FingerprintCallback callback = helper.new FingerprintCallback(helperContext);
        helper.callback = callback;
        CancellationSignal cancellationSignal = new CancellationSignal();
        callback.cancellationSignal = cancellationSignal;
        // Authenticates with no crypto object, flags 0 and no handler. Results and errors arrive
        // at the callback created just above.
        FingerprintManagerCompat.from(helperContext).authenticate(null, 0, cancellationSignal, callback, null);
      }
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;

    try {
      pinListener = (StringResultCallback) context;
    } catch (Exception e) {
      throw new IllegalStateException("The corresponding pin request activity must implement PinRecieverListener interface to recieve pin");
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    try {
      pinListener = (StringResultCallback) activity;
    } catch (Exception e) {
      throw new IllegalStateException("The corresponding pin request activity must implement PinRecieverListener interface to recieve pin");
    }
  }

  @Override
  public void onStop() {
    super.onStop();

  }

  @Override
  public void onResume() {
    super.onResume();
    // Each onResume call starts a new authentication, and onPause cancels it.
    startFingerprintReading();

  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onClick(View v) {
    // Every clicked view id falls through to default, so any click submits the PIN.
    switch (v.getId()) {
      default:
        submitPin();
    }
  }

  /**
   * Errors that contain "operation cancel", such as the cancel sent from onPause, and empty
   * messages are ignored and not counted. Any other error counts as a failure and gets a
   * vibration, a shake and an error icon, and the prompt comes back after one second.
   */
  public void onFingerprintError(String error) {
    try {
      if (error.contains("operation cancel") || error.isEmpty()) {
        return;
      }

      failedAttempts = failedAttempts + 1;
      Vibrator v = (Vibrator) this.getContext().getSystemService(Context.VIBRATOR_SERVICE);
// Vibrate for 200 milliseconds
      if (v != null) {
        v.vibrate(200);
      }

      Animation shake = AnimationUtils.loadAnimation(getContext(), R.anim.shake_pf);
      fingerprintLayout.startAnimation(shake);

      fingerprintIcon.setImageResource(R.drawable.error_icon);
      fingerprintMesz.setText(context.getResources().getString(R.string.fingerprint_notrecognized));
      fingerprintMesz.setTextColor(context.getResources().getColor(R.color.colorPrimary));

      // Puts back the normal prompt text and colour and starts the off-to-on fingerprint animation
      // once the error message has been shown.
      Runnable runnable = new Runnable() {
        @Override
        public void run() {
          fingerprintMesz.setText(context.getResources().getString(R.string.touch_the_fingerprint_sensor));
          fingerprintMesz.setTextColor(context.getResources().getColor(R.color.text_color));

          fingerprintIcon.setImageResource(R.drawable.avd_fingerprint_off_to_on);
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Animatable drawable = (Animatable) fingerprintIcon.getDrawable();
            if (drawable != null && !drawable.isRunning())
              drawable.start();
          }
        }
      };

      fingerprintIcon.postDelayed(runnable, 1000);

      // The check runs after the increment, so the fifth counted error (failedAttempts becomes 5)
      // triggers the fallback.
      if (failedAttempts > 4) {
        AppUtils.showMessage(getContext(), context.getResources().getString(R.string.fingerprint_lock_maxlimit));
        // Storing false makes onViewCreated and onResume skip fingerprint unlock from now on.
        BRIVIDEXApplication.sharedPreferences.edit().putBoolean("lock_enabled_fingerprint", false).apply();
        fingerprintLayout.setVisibility(View.GONE);
        showPinLayout();
        if (fingerprintHelper.callback != null && fingerprintHelper.callback.cancellationSignal != null)
          fingerprintHelper.callback.cancellationSignal.cancel();
      }

    } catch (Exception e) {

    }

  }

}
