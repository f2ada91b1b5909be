/*
 * Makes a package field open the package selector on a tap. On finger lift with a network
 * connection, it starts a data package fetch unless one is already running and shows the selector
 * 150 ms later. Without a connection it shows a message sheet instead. The keyboard is hidden in
 * both cases.
 */
package app.zenrotec.listener;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import com.velvivan.brividex.Features.DataAndVoicePackage.Fragment.ZenroTecPackageFormFragment;

import app.util.AppUtils;

public final class ZenroTecTouchListener implements View.OnTouchListener {
    public final ZenroTecPackageFormFragment fragment;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Every event returns true, so the view's own touch handling never runs. Only ACTION_UP
        // does anything.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        ZenroTecPackageFormFragment formFragment = this.fragment;
        if (AppUtils.isNetworkConnected(formFragment.getContext())) {
            if(!formFragment.isRequesting)
                formFragment.requestHelper.fetchDataPackages("Ncell");
            // The selector is scheduled even when a fetch is already running, and it reads
            // packageItems when it runs, not now.
            new Handler().postDelayed(new ShowPackageSelectorRunnable(formFragment), 150);
        } else
            formFragment.showMessageSheet("Please connect internet");
        AppUtils.hideKeyboard(formFragment.inputPackage.getEditText());
        return true;
    }

    public ZenroTecTouchListener(ZenroTecPackageFormFragment fragment) {
        this.fragment = fragment;
    }
}
