// Stand-in for PFLockScreen's PFLockScreenFragment (not served here): a plain, empty view. It
// takes no code and no fingerprint, so it never reports a successful login: the lock stays shut.
package com.beautycoder.pflockscreen.fragments;

import android.os.Bundle;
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

    /** Told of fingerprint logins; this stand-in has none to report. */
    public interface OnPFLockScreenLoginListener {
        void onFingerprintLoginFailed(String errorMessage);

        void onFingerprintSuccessful();
    }
}
