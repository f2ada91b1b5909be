/*
 * Starts a QR scan from the DishHome screen. It hands the fragment's listener a bundle with "from"
 * set to "DishHome", and registers a ScanQrResultListener to receive the scan result.
 */
package app.ui.dishhome.listeners;

import android.os.Bundle;
import android.view.View;

import com.velvivan.brividex.Features.TV.dishhome.DishHomeFragment;

public final class ScanQrClickListener implements View.OnClickListener {
    public final DishHomeFragment fragment;

    public ScanQrClickListener(DishHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DishHomeFragment dishHomeFragment = fragment;
        // Throws NullPointerException here if the fragment is null, before any bundle is built.
        dishHomeFragment.getClass();
        Bundle bundle = new Bundle();
        bundle.putString("from", "DishHome");
        ScanQrResultListener resultListener = new ScanQrResultListener(dishHomeFragment);
        dishHomeFragment.listener.launchWithCallback(bundle, resultListener);
    }
}
