/*
 * Mobile recharge screen that maps the BaseView callbacks onto helpers inherited from
 * TransactionBaseFragment: progress updates go to the progress display, and messages and errors
 * both go to a snackbar.
 */
package com.velvivan.brividex.Views.Fragments.MobileRecharge;

import app.base.view.BaseView;
import app.ui.base.TransactionBaseFragment;

public class MobileRechargeFragment extends TransactionBaseFragment  implements BaseView {

    @Override
    public void onTransactionReady() {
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
        showMessageInSnackbar(message);
    }
}
