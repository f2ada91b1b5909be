/*
 * Checks whether the device has fingerprints enrolled and turns fingerprint authentication results
 * into calls on the PIN screen. The helper keeps the listener, and the inner callback casts it to
 * WalletPinFragment. Errors, failed attempts and help messages all become onFingerprintError
 * calls. A successful match decrypts the stored code from shared preferences and passes a
 * four-character result to the fragment's pinListener.
 */
package app.fingerprint;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.Views.Fragments.WalletPin.WalletPinFragment;

import app.ui.listeners.StringResultCallback;

public class FingerprintHelper {
    public Context context;

    public FingerprintCallback callback;
    public PinCallback listener;

    public boolean listening = false;

    public FingerprintHelper(Context context, PinCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * On API levels below 23 the FingerprintManager service is never requested, so the result is
     * false. It is also false when the service is null or has no enrolled fingerprints.
     */
    public boolean isFingerprintEnrolled() {
        boolean enrolled = false;
        if (Build.VERSION.SDK_INT >= 23) {
            FingerprintManager manager = context.getSystemService(FingerprintManager.class);
            if (manager != null && manager.hasEnrolledFingerprints()) {
                enrolled = true;
            }
        }
        return enrolled;
    }

    /**
     * A non-static inner class, so it can read the enclosing helper's listener. Each callback does
     * nothing while that listener is null.
     */
    public class FingerprintCallback extends androidx.core.hardware.fingerprint.FingerprintManagerCompat.AuthenticationCallback {

        public androidx.core.os.CancellationSignal cancellationSignal;
        public Context context;

        public FingerprintCallback(Context context) {
            this.context = context;
        }

        // Authentication error
        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            // Concatenating with an empty string turns a null errString into the text "null"
            // instead of throwing.
            if (null != listener) {
                ((WalletPinFragment) listener).onFingerprintError("" + errString);
            }
        }

        // Authentication failed
        @Override
        public void onAuthenticationFailed() {
            if (null != listener) {
                ((WalletPinFragment) listener).onFingerprintError("Invalid finger print");
            }
        }

        // Authentication help
        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            if (null != listener) {
                ((WalletPinFragment) listener).onFingerprintError("" + helpString);
            }
        }

        // Authentication succeeded: decrypt the stored PIN and hand it to the fragment's presenter
        @Override
        public void onAuthenticationSucceeded(androidx.core.hardware.fingerprint.FingerprintManagerCompat.AuthenticationResult result) {
            if (null != listener) {
                WalletPinFragment fragment = (WalletPinFragment) listener;
                try {
                    ScreenKeyStore keyStore = ScreenKeyStore.instance;
                    // The encrypted code comes from the "my_code" preference. A missing entry
                    // yields the default given here, which then goes to decrypt unchanged.
                    String encrypted = BRIVIDEXApplication.sharedPreferences.getString("my_code", "");
                    String pin = keyStore.store.decrypt("brividex_screen_key_store", encrypted);
                    // Only a decrypted value of exactly four characters reaches the presenter. Any
                    // other length is dropped without reporting an error.
                    if (pin.length() == 4) {
                        StringResultCallback presenter = fragment.pinListener;
                        if (presenter != null) {
                            presenter.onValueSelected(pin);
                        }
                    }
                } catch (StorageException e) {
                    // Decryption failures are printed and reported to the fragment as an error.
                    e.printStackTrace();
                    fragment.onFingerprintError("Unable to read stored PIN");
                }
            }
        }
    }

    /**
     * Receiver of fingerprint results; the implementation is a WalletPinFragment.
     */
    public static interface PinCallback {
    }

}
