// Stand-in for PFLockScreen's PFLockScreenFragment (not served here): the configured title over a code field of the
// configured length. In login mode a full code is checked against the encoded PIN it was handed (encoded by the app's
// ScreenKeyStore, which decodes it) and the login listener told of a successful or a failed login; the field is then
// cleared. When its configuration uses the fingerprint and a login listener is set, it also asks the platform's
// fingerprint service to authenticate as soon as it is shown, and tells the listener of each result: a recognised
// finger is a successful login, an unrecognised one or an error is a failed one, with its message.
package com.beautycoder.pflockscreen.fragments;

import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.beautycoder.pflockscreen.PFFLockScreenConfiguration;

import app.fingerprint.ScreenKeyStore;
import app.fingerprint.StorageException;

public class PFLockScreenFragment extends Fragment {
    private PFFLockScreenConfiguration configuration;
    private String encodedPinCode;
    private OnPFLockScreenLoginListener loginListener;
    private CancellationSignal cancellation;

    public void setConfiguration(PFFLockScreenConfiguration configuration) {
        this.configuration = configuration;
    }

    public void setEncodedPinCode(String encodedPinCode) {
        this.encodedPinCode = encodedPinCode;
    }

    public void setLoginListener(OnPFLockScreenLoginListener listener) {
        this.loginListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout view = new LinearLayout(inflater.getContext());
        view.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(inflater.getContext());
        title.setText(configuration.getTitle());
        view.addView(title);
        EditText code = new EditText(inflater.getContext());
        code.setHint("Code");
        code.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        code.setFilters(new InputFilter[]{new InputFilter.LengthFilter(configuration.getCodeLength())});
        code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                if (text.length() == configuration.getCodeLength()) {
                    String typed = text.toString();
                    text.clear();
                    checkCode(typed);
                }
            }
        });
        view.addView(code);
        return view;
    }

    private void checkCode(String typed) {
        if (configuration.getMode() != PFFLockScreenConfiguration.MODE_AUTH || loginListener == null) {
            return;
        }
        String pin;
        try {
            pin = ScreenKeyStore.instance.store.decrypt("brividex_screen_key_store", encodedPinCode);
        } catch (StorageException e) {
            pin = null;
        }
        if (typed.equals(pin)) {
            loginListener.onFingerprintSuccessful();
        } else {
            loginListener.onFingerprintLoginFailed("Wrong code. Try again.");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        FingerprintManager fingerprints = requireContext().getSystemService(FingerprintManager.class);
        if (loginListener == null || configuration == null || !configuration.isUseFingerprint() || fingerprints == null
                || !fingerprints.isHardwareDetected() || !fingerprints.hasEnrolledFingerprints()) {
            return;
        }
        cancellation = new CancellationSignal();
        fingerprints.authenticate(null, cancellation, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                loginListener.onFingerprintSuccessful();
            }

            @Override
            public void onAuthenticationFailed() {
                loginListener.onFingerprintLoginFailed("Fingerprint not recognized. Try again.");
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence message) {
                loginListener.onFingerprintLoginFailed(message == null ? "" : message.toString());
            }
        }, null);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cancellation != null) {
            cancellation.cancel();
            cancellation = null;
        }
    }

    /** Told of logins, by code or by fingerprint. */
    public interface OnPFLockScreenLoginListener {
        void onFingerprintLoginFailed(String errorMessage);

        void onFingerprintSuccessful();
    }
}
