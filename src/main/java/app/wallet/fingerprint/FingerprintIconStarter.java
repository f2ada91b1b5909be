/*
 * Runnable that switches the fingerprint icon to the off-to-on animated drawable and starts the
 * animation unless it is already running.
 */
package app.wallet.fingerprint;

import android.graphics.drawable.Animatable;
import android.os.Build;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.WalletPin.WalletPinFragment;

public class FingerprintIconStarter implements Runnable {

    public final WalletPinFragment pinFragment;

    public FingerprintIconStarter(WalletPinFragment fragment) {
        pinFragment = fragment;
    }

    @Override
    public void run() {
        // Animated vector drawables need API 21, so on older versions the icon is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            pinFragment.fingerprintIcon.setImageResource(R.drawable.avd_fingerprint_off_to_on);
            Animatable drawable = (Animatable) pinFragment.fingerprintIcon.getDrawable();
            if (drawable != null && !drawable.isRunning()) {
                drawable.start();
            }
        }

    }
}
