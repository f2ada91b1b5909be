package com.velvivan.brividex.Features.PinValidation.Fragment;

import android.view.View;

import app.fingerprint.FingerprintHelper;
import app.base.view.BaseView;
import app.wallet.core.ui.base.BaseWalletFragment;

/**
 * Wallet PIN fragment that also takes fingerprint PinCallback and BaseView roles.
 */
public class WalletPinWithValidationFragment extends BaseWalletFragment implements View.OnClickListener, FingerprintHelper.PinCallback,BaseView {
    @Override
    public void onClick(View v) {

    }
}
