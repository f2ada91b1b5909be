/*
 * Shows the security settings: switches for the app lock and the fingerprint lock, plus rows that
 * open the change-PIN, reset-PIN and security-question screens. In both listeners, turning a
 * switch on never enables it directly; instead it opens a completion screen tagged with "from" and
 * resets the switch. onTransactionReady then reads back the tag and the entered PIN and sends the
 * PIN to a PinChangePresenter for verification. The presenter answers through the ConfirmView
 * callbacks: hideDialog turns the matching switch on and stores the encrypted PIN and flag in
 * shared preferences, while showConfirm leaves it off. Turning a switch off clears the shared
 * screen key only when the other switch is also off.
 */
package com.velvivan.brividex.Views.Fragments.Security;

import android.app.AlertDialog;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;

import app.fingerprint.ScreenKeyStore;
import app.fingerprint.StorageException;
import app.base.BasePresenter;
import app.base.view.ConfirmView;
import app.presenter.payment.PinChangePresenter;
import app.security.callbacks.OpenSecuritySettingsClickListener;
import app.ui.base.TransactionBaseFragment;

public class SecurityFragment extends TransactionBaseFragment implements View.OnClickListener,
        ConfirmView {
    public static final int NO_FLAG;

    static {
        NO_FLAG = 0;
    }

    @BindView(R.id.enableSwitch)
    public SwitchCompat enableLock;
    @BindView(R.id.enableFingerPrint)
    public SwitchCompat enableFingerPrint;
    @BindView(R.id.changePinView)
    public View changePinView;
    @BindView(R.id.resetPinView)
    public View resetPinView;
    @BindView(R.id.setSecurityQuestionView)
    public View setSecurityQuestionView;

    @BindView(R.id.divider_2)
    public ImageView divider2;
    @BindView(R.id.divider_3)
    public ImageView divider3;
    @BindView(R.id.finger_print_layout)
    public LinearLayout fingerPrintLayout;
    @BindView(R.id.applock_layout)
    public LinearLayout appLockLayout;
    @BindView(R.id.applock_desc)
    public TextView applockDesc;

    /**
     * Created in onViewCreated as a PinChangePresenter; other methods cast it to
     * PinChangePresenter or BasePresenter, so any other implementation would fail those casts.
     */
    public ConfirmView.Presenter presenter;

    /**
     * set listener on application lock
     */
    public CompoundButton.OnCheckedChangeListener lockSwitchListener = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
            // Switching on starts PIN verification instead of enabling the lock: the completion
            // screen receives from=LockScreen, which onTransactionReady later reads back.
            if (checked) {
                Bundle pendingArgument = new Bundle();
                pendingArgument.putString("from", "LockScreen");
                listener.openCompletionScreen(pendingArgument);
                // The listener is still attached, so this setChecked(false) re-enters
                // onCheckedChanged with checked false and runs the disable branch before the next
                // line writes the same false flag.
                enableLock.setChecked(false);
                BRIVIDEXApplication.sharedPreferences.edit().putBoolean("lock_enabled", false).commit();
            } else {

                try {
                    // The screen key is shared by both locks, so it is cleared only when the
                    // fingerprint switch is also off; if clearing throws, the flag write below is
                    // skipped.
                    if (!enableFingerPrint.isChecked()) {
                        ScreenKeyStore.instance.clearScreenKey();
                    }
                    BRIVIDEXApplication.sharedPreferences.edit().putBoolean("lock_enabled", false).commit();

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        }


    };

    /**
     * set listener on fingerprint lock
     */
    public CompoundButton.OnCheckedChangeListener fingerPrintSwitchListener = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
            if (checked) {

                Context context = getContext();

                FingerprintManager fingerprintManager;
                boolean fingerPrintsRegistered = false;
                // Fingerprints count as registered only on API 23 (M) or later, with a
                // FingerprintManager available and at least one enrolled fingerprint; on older
                // versions the check stops before the service lookup.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (fingerprintManager = context.getSystemService(FingerprintManager.class)) != null && fingerprintManager.hasEnrolledFingerprints()) {
                    fingerPrintsRegistered = true;
                }

                // Without enrolled fingerprints the switch is reset and a cancelable dialog offers
                // a settings button handled by OpenSecuritySettingsClickListener.
                if (!fingerPrintsRegistered) {
                    enableFingerPrint.setChecked(false);
                    new AlertDialog.Builder(SecurityFragment.this.getContext()).setTitle(R.string.no_fingerprints_title_pf).setMessage(R.string.no_fingerprints_message_pf).setCancelable(true).setNegativeButton(R.string.cancel_pf, null).setPositiveButton(R.string.settings_pf, new OpenSecuritySettingsClickListener(SecurityFragment.this)).create().show();
                } else {
                    // Same verification path as the app lock, tagged FingerPrint; the
                    // setChecked(false) below likewise re-enters the listener's disable branch.
                    Bundle pendingArgument = new Bundle();
                    pendingArgument.putString("from", "FingerPrint");
                    listener.openCompletionScreen(pendingArgument);
                    enableFingerPrint.setChecked(false);
                    BRIVIDEXApplication.sharedPreferences.edit().putBoolean("lock_enabled_fingerprint", false).commit();
                }

            } else {

                try {
                    // Mirror of the app-lock rule: the shared screen key is kept while the
                    // app-lock switch is still on.
                    if (!enableLock.isChecked()) {
                        ScreenKeyStore.instance.clearScreenKey();
                    }
                    BRIVIDEXApplication.sharedPreferences.edit().putBoolean("lock_enabled_fingerprint", false).commit();

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        }


    };

    /**
     * Empty until onTransactionReady sets it, so showConfirm and hideDialog match neither branch
     * before a verification has started.
     */
    public String fromScreen = "";
    /**
     * The PIN returned from the completion screen; hideDialog encrypts and stores it after
     * verification.
     */
    public String pinCode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_security, container, false);
    }

    @Override
    public void onTransactionReady() {
        // The "from" tag comes from the bundle given to openCompletionScreen, and the entered PIN
        // is read from the pending title.
        Bundle pendingArgument = consumePendingArguments();
        fromScreen = pendingArgument.getString("from");
        pinCode = consumePendingTitle();
        ((PinChangePresenter) presenter).verifyOldPin(pinCode);
    }

    @Override
    public void showProgress(boolean show, String msg) {
        setProgressVisible(show, msg);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showConfirm(String message) {
        // Keeps the switch that started this verification off, then shows the presenter's message.
        if (fromScreen.equalsIgnoreCase("LockScreen")) {
            enableLock.setChecked(false);
        } else if (fromScreen.equalsIgnoreCase("FingerPrint")) {
            enableFingerPrint.setChecked(false);
        }

        showMessageInSnackbar(message);
    }

    @Override
    public void showError(String message) {
        showMessageInSnackbar(message);
    }

    @Override
    public void showRetry(String message) {

    }

    @Override
    public void hideDialog() {
        try {
            if (fromScreen.equalsIgnoreCase("LockScreen")) {
                // The listener is detached while the switch is checked; with it attached,
                // setChecked(true) would run the enable branch and open the completion screen
                // again.
                enableLock.setOnCheckedChangeListener(null);
                enableLock.setChecked(true);
                enableLock.setOnCheckedChangeListener(lockSwitchListener);
                // Storage runs 400 ms later on a new Handler. The encrypted PIN goes to my_code,
                // and lock_enabled becomes true only if encryption succeeds; otherwise the switch
                // shows on while the flag stays false.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        try {
                            String encryptedPin = ScreenKeyStore.instance.encryptPin(getContext(), pinCode);
                            BRIVIDEXApplication.sharedPreferences.edit().putString("my_code", encryptedPin).apply();
                            BRIVIDEXApplication.sharedPreferences.edit().putBoolean("lock_enabled", true).apply();
                        } catch (StorageException e) {
                            e.printStackTrace();
                        }

                    }
                }, 400L);
            } else if (fromScreen.equalsIgnoreCase("FingerPrint")) {
                enableFingerPrint.setOnCheckedChangeListener(null);
                enableFingerPrint.setChecked(true);
                enableFingerPrint.setOnCheckedChangeListener(fingerPrintSwitchListener);
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        try {
                            // Both locks write the same my_code key, so enabling either one
                            // replaces the PIN stored for the other.
                            String encryptedPin = ScreenKeyStore.instance.encryptPin(getContext(), pinCode);
                            BRIVIDEXApplication.sharedPreferences.edit().putString("my_code", encryptedPin).apply();
                            BRIVIDEXApplication.sharedPreferences.edit().putBoolean("lock_enabled_fingerprint", true).apply();
                        } catch (StorageException e) {
                            e.printStackTrace();
                        }

                    }
                }, 400L);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        ((BasePresenter) presenter).resume();
    }

    @Override
    public void onClick(View v) {
        String title;
        switch (v.getId()) {
            case R.id.changePinView:
                title = getString(R.string.change_pin);
                // Change PIN is launched with startActivityWithRequest, unlike the other rows,
                // which use startActivityWithId.
                listener.startActivityWithRequest(R.layout.fragment_change_pinv2, title, null);
                break;
            case R.id.resetPinView: {
                // The reset-PIN route depends on the stored DobDateFormat value. A non-empty value
                // opens fragment_change_wallet_pin, the layout ResetWalletPinFragmentV2 inflates.
                // An empty or missing value opens fragment_reset_pin.
                String birthDate = BRIVIDEXApplication.sharedPreferences.getString("DobDateFormat", "");
                if (!birthDate.isEmpty()) {
                    title = getString(R.string.reset_pin);
                    listener.startActivityWithId(R.layout.fragment_change_wallet_pin, title, null);
                } else {
                    title = getString(R.string.reset_pin);
                    listener.startActivityWithId(R.layout.fragment_reset_pin, title, null);
                }
                break;
            }
            case R.id.setSecurityQuestionView:
                title = getString(R.string.set_security_questions);
                listener.startActivityWithId(R.layout.fragment_security_question, title, null);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Row click listeners are attached here and removed in onStop, so the rows respond only
        // while the fragment is started.
        changePinView.setOnClickListener(this);
        resetPinView.setOnClickListener(this);
        setSecurityQuestionView.setOnClickListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        changePinView.setOnClickListener(null);
        resetPinView.setOnClickListener(null);
        setSecurityQuestionView.setOnClickListener(null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        presenter = new PinChangePresenter(this);

        /*
          set the status of the switchButton
         */
        enableLock.setChecked(BRIVIDEXApplication.sharedPreferences.getBoolean("lock_enabled", false));
        enableFingerPrint.setChecked(BRIVIDEXApplication.sharedPreferences.getBoolean("lock_enabled_fingerprint", false));
        // Listeners are attached only after both switches are restored from preferences, so
        // restoring the saved state does not trigger the enable or disable branches.
        enableLock.setOnCheckedChangeListener(lockSwitchListener);
        enableFingerPrint.setOnCheckedChangeListener(fingerPrintSwitchListener);
        listener.setToolbarTitle("Security");
        applockDesc.setText(getResources().getString(R.string.applock_desc, 5));

        // The fingerprint row and its divider stay visible only on API 23 or later when
        // fingerprint hardware is detected; enrolment is checked later, when the switch is turned
        // on.
        boolean fingerPrintAvailable = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            Context context = getContext();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                FingerprintManager fingerprintManager = context.getSystemService(FingerprintManager.class);
                fingerPrintAvailable = fingerprintManager != null && fingerprintManager.isHardwareDetected();
            }
        }

        if (!fingerPrintAvailable) {
            fingerPrintLayout.setVisibility(View.GONE);
            divider3.setVisibility(View.GONE);
        }

        //hiding applock on 4.2 and below devices
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            appLockLayout.setVisibility(View.GONE);
            divider2.setVisibility(View.GONE);
        }
    }
}
