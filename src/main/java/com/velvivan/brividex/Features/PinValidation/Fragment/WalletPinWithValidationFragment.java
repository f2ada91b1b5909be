/*
 * Fragment that acts as a view for the base view contract: progress requests go to the base
 * progress indicator, and both ordinary messages and errors appear in a snackbar.
 */
package com.velvivan.brividex.Features.PinValidation.Fragment;

import android.view.View;

import app.fingerprint.FingerprintHelper;
import app.base.view.BaseView;
import app.ui.base.BaseIMEFragment;

public class WalletPinWithValidationFragment extends BaseIMEFragment implements View.OnClickListener, FingerprintHelper.PinCallback,BaseView {
    @Override
    public void onClick(View v) {

    }

    @Override
    public void showProgress(boolean progress, String message) {
        setProgressVisible(progress, message);
    }

    @Override
    public void showMessage(String message) {
        showMessageInSnackbar(message);
    }

    @Override
    public void showError(String message) {
        // Errors use the same snackbar path as ordinary messages, so they look identical.
        showMessageInSnackbar(message);
    }
}
