// Stand-in for PFLockScreen's PFLockScreenFragment (not served here): a plain, empty view that takes no code. When
// its configuration uses the fingerprint and a login listener is set, it asks the platform's fingerprint service to
// authenticate as soon as it is shown, and tells the listener of each result: a recognised finger is a successful
// login, an unrecognised one or an error is a failed one, with its message.
package com.beautycoder.pflockscreen.fragments;

import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.beautycoder.pflockscreen.PFFLockScreenConfiguration;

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
        return new FrameLayout(inflater.getContext());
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

    /** Told of fingerprint logins. */
    public interface OnPFLockScreenLoginListener {
        void onFingerprintLoginFailed(String errorMessage);

        void onFingerprintSuccessful();
    }
}
